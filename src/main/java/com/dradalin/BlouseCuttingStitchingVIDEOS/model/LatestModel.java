/*
 * Plain holder for one latest item, with every field starting null.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.model;

public class LatestModel {
	public String name;
	public String id;
	public String description;
	public String smallThumb;
	public String bigThumb;
	public String KeyCode;
}
