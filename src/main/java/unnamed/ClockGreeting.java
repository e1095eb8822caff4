package unnamed;

import java.util.Calendar;

import main.Messages;
import calrarel.CalraRel;

/**
 * Shows the current time together with a greeting for the time of day.
 */
final class ClockGreeting implements Action9 {
	
	/**
	 * Builds the time and greeting text and displays it.
	 */
	public final void execute() {
		Calendar calendar;
		StringBuffer buffer;
		(buffer = new StringBuffer()).append((calendar = Calendar.getInstance()).get(11)).append(':');
		buffer.append(calendar.get(12)).append(':');
		buffer.append(calendar.get(13)).append('\n');
		int hour;
		if((hour = calendar.get(11)) < 5) {
			buffer.append(Strings.greetings[0]);
		} else if(hour < 9) {
			buffer.append(Strings.greetings[1]);
		} else if(hour < 13) {
			buffer.append(Strings.greetings[2]);
		} else if(hour < 17) {
			buffer.append(Strings.greetings[3]);
		} else if(hour < 22) {
			buffer.append(Strings.greetings[4]);
		} else {
			buffer.append(Strings.greetings[5]);
		}
		Messages.display(buffer.toString());
	}
	static {
		calrarel.CalraRel.classLoaded("hk");
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("hk");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
