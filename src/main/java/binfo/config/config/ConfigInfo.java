package binfo.config.config;

/** 配置信息：config/config.xml 的 Config 节点 */
public class ConfigInfo {
}
