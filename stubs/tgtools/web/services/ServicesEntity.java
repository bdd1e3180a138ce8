// Stand-in: tgtools service entry, filled in by the platform.
package tgtools.web.services;

public class ServicesEntity {
	private String m_PATH;

	public String getPATH() {
		return m_PATH;
	}

	public void setPATH(String p_PATH) {
		m_PATH = p_PATH;
	}
}
