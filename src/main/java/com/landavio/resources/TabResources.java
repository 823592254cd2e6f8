package com.landavio.resources;

/**
 * Resource ids of the arrays describing the tabs.
 */
public final class TabResources {

	/**
	 * Names of every activity associated to a tab.
	 */
	public static final int classNames = 2131427328;
    
    /**
     * Ids of every tab's graphic.
     */
    public static final int icons = 2131427329;
    
    /**
     * Ids of every tab's String.
     */
    public static final int labels = 2131427330;
    
    
    /**
     * Names of every tab.
     */
    public static final int tagNames = 2131427331;
    
}
