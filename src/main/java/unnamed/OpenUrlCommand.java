package unnamed;

import calrarel.CalraRel;

final class OpenUrlCommand implements Command3
{
	private final ServerEntry3 source;

	static {
		CalraRel.classLoaded("cyr");
	}

	/**
	 * Creates a new OpenUrlCommand for the given ServerEntry3.
	 * @param source the ServerEntry3 to associate with the OpenUrlCommand
	 */
	OpenUrlCommand(final ServerEntry3 source) {
		this.source = source;
	}

	/**
	 * Executes the Command's action.
	 */
	public final void execute2() {
		// The order of checks matters: a slot other than -1 wins, then a non-empty message, and
		// the URL is used only when both are absent.
		if (this.source.slot != -1) {
			CommandQueue.getInstance().openEntry(this.source.slot);
			main.Navigator.resetScreen();
		}
		else if (this.source.message != null && !this.source.message.equals("")) main.MidletContext.showMessage(this.source.message);
		else main.MidletContext.openUrl(source.url, source.token);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cyr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
