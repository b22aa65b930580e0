package stark.common.apis.baidu.bean;

/** Stand-in for the maker's bean of a Baidu business licence OCR answer; the app passes it on unread. */
public class BdAiOcrBusinessLicenseRet {}
