// Stand-in for the WinDev Mobile runtime: design-time frames (borders) of controls, kept as their parameters.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	/** A drawn frame: type, colours, radii, thicknesses. */
	public static Object creerCadre_GEN(int... tabParametres) { return tabParametres; }

	/** A frame made of an image cut in nine parts. */
	public static Object creerCadre_GEN(String sImage, int[] tabMode, int[] tabMarges, int a, int b, int c) { return new Object[]{sImage, tabMode, tabMarges}; }
}
