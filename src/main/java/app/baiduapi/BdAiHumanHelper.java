package app.baiduapi;

import stark.common.apis.baidu.BaseBdAiApiHelper;

/**
 * An empty subclass; everything comes from BaseBdAiApiHelper.
 */
public final class BdAiHumanHelper extends BaseBdAiApiHelper {}
