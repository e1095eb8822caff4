/*
 * Logs in and watches for inactivity on a thread: start fills the login fields with the stored
 * account and password, shows the game canvas and starts the loop. Once a second the loop measures
 * idle time from the static lastActivity, showing a countdown after 30 s and logging out after 40
 * s. AutoFarm is then started once the screen id becomes -1.
 */
package unnamed;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class ConnectionWatchdog implements Runnable
{
	public static boolean running;
	private static long lastActivity;
	private final String account;
	private final String password;
	
	static
	{
		CalraRel.classLoaded("bfi");
		running = false;
		lastActivity = 0L;
	}
	
	public ConnectionWatchdog(String account, String password)
	{
		this.account = account;
		this.password = password;
	}
	
	public final void start()
	{
		// The static running flag prevents a second thread and stops the fields from being
		// overwritten while one runs.
		if (running) return;
		Listener.getInstance().accountField.setText(this.account);
		Listener.getInstance().passwordField.setText(this.password);
		FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.canvas);
		(new Thread(this)).start();
	}
	
	public final void run()
	{
		running = true;
		while (running)
		{
			Utils.sleep(1000);
			long idle;
			// lastActivity starts at 0 and only this class writes it, so the first check measures
			// from the clock's zero and goes straight to the logout path.
			if ((idle = System.currentTimeMillis() - lastActivity) >= 30000L)
			{
				// past 40 s: log out, then start AutoFarm once the screen id turns -1
				if (idle > 40000L)
				{
					Listener.getInstance().logout();
					main.game.showStatus(LocalizedStrings.autoTexts[2]);
					long logoutStart = System.currentTimeMillis();
					// Polls every 100 ms for up to 20 s for the logged-out screen.
					do
					{
						Utils.sleep(100);
						if (Board2.screenId == -1)
						{
							running = false;
							Utils.sleep(1000);
							(new AutoFarm(true)).perform();
							return;
						}
					}
					while (System.currentTimeMillis() - logoutStart <= 20000L);
					// If the screen never turned -1, idle restarts from now, so the countdown
					// reappears after 30 s.
					lastActivity = System.currentTimeMillis();
					continue;
				}
				
				// Shows the seconds left before logout; an idle time of 35000 ms shows 40 - 35 =
				// 5.
				main.game.showStatus(new StringBuffer().append(LocalizedStrings.autoTexts[3]).append(40L - idle / 1000L).append(LocalizedStrings.autoTexts[4]).toString());
			}
		}
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfi");
		running = false;
		lastActivity = 0L;
	}
	
	public static void staticSuperCleaningRoutine()
	{
		running = false;
		lastActivity = 0L;
	}
}
