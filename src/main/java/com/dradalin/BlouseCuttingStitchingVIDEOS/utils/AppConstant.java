/*
 * Shared string constants: request-method labels, one base URL and two tab titles.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.utils;

public class AppConstant {
	
	public static final String M_POST_WITH_IMAGE = "POST_IMAGE";

	public static final String M_POST = "POST";

	public static final String M_GET = "GET";
	/**
	 * Already ends with '?', the query-string separator.
	 */
	public static final String MAIN_URL = "http://media-feed.example/new111/api.php?";
	public static final String TAB_FIRST = "Latest Video";
	public static final String TAB_SECOND = "Category";
}
