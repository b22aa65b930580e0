package stark.common.apis.baidu;

/** Stand-in for the maker's Retrofit service of Baidu's OCR API; the app calls none of its requests. */
public interface BdAiOcrService {}
