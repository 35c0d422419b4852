/*
 * Serializable entry whose id starts null while its name and slug start empty.
 */
package com.dradalin.BlouseCuttingStitchingVIDEOS.model;

import java.io.Serializable;

public class Movies implements Serializable{
	private static final long serialVersionUID = -8488754857296354034L;
	
	public String id;
	
	public String name = "";
	
	public String slug = "";
}
