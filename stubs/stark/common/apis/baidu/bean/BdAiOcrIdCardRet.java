package stark.common.apis.baidu.bean;

/** Stand-in for the maker's bean of a Baidu ID card OCR answer; the app passes it on unread. */
public class BdAiOcrIdCardRet {}
