package stark.common.apis.baidu;

/** Stand-in for the maker's Baidu AI helper base; the app's helpers add nothing to it. */
public class BaseBdAiApiHelper {}
