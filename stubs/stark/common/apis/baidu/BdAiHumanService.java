package stark.common.apis.baidu;

/** Stand-in for the maker's Retrofit service of Baidu's human analysis (image-classify) API; the app calls none of its requests. */
public interface BdAiHumanService {}
