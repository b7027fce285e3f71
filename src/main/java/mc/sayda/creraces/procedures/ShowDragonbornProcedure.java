/*
 * Returns true exactly when DragonbornCommonConfiguration's DRAGONBORNALLOW option is enabled, and
 * false otherwise; the dependencies map passed in is never read.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.DragonbornCommonConfiguration;

public class ShowDragonbornProcedure {

    public static boolean executeProcedure(java.util.Map<String, Object> dependencies) {
        boolean config = (boolean) (false);
        if (DragonbornCommonConfiguration.DRAGONBORNALLOW.get()) {
            return true;
        } else {
            return false;
        }
    }
}
