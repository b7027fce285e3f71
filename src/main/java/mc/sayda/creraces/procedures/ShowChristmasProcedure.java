package mc.sayda.creraces.procedures;

import java.util.Calendar;
import java.util.Map;

public class ShowChristmasProcedure {

	/**
	 * Whether the screens draw their Christmas decoration: from 24 to 26 December by the local clock, the
	 * days Minecraft itself keeps as Christmas. Needs no dependencies; the screens pass an empty map.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		Calendar calendar = Calendar.getInstance();
		if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER && calendar.get(Calendar.DAY_OF_MONTH) >= 24
				&& calendar.get(Calendar.DAY_OF_MONTH) <= 26) {
			return true;
		} else {
			return false;
		}
	}
}
