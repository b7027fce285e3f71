/*
 * Returns true exactly when MermaidCommonConfiguration's MERMAIDALLOW option is enabled; the
 * dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.MermaidCommonConfiguration;

public class ShowMermaidProcedure {

	public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
		boolean config = (boolean) (false);
		if (MermaidCommonConfiguration.MERMAIDALLOW.get()) {
			return true;
		} else {
			return false;
		}
	}
}
