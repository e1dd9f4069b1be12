/*
 * Holds a single permission-name string as a constant in a nested class.
 */
package com.brarira.plus;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.xportsoft.gcmdemo.permission.C2D_MESSAGE";
	}
}
