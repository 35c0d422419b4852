/*
 * Serializable category record whose text fields start empty and which owns a list of the Movies
 * it groups.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryModel implements Serializable{
	private static final long serialVersionUID = -7046055949322741575L;
	
	public String id = "";
	
	public String name = "";
	
	public String slug = "";
	
	public String parent = "";
	
	/**
	 * Starts as an empty list, never null, so entries can be added at once.
	 */
	public List<Movies> mList = new ArrayList<Movies>();
	
	public String imagePath = "";
	
}
