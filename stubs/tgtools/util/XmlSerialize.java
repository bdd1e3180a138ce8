// Stand-in: tgtools XML reader.
package tgtools.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

public class XmlSerialize {
	public Object deserialize(String p_Xml, String p_Root, Class<?> p_Type) throws Exception {
		String root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(p_Xml))).getDocumentElement().getTagName();
		return p_Root.equals(root) ? p_Type.newInstance() : null;
	}
}
