/*
 * Handles reconnection in two background steps that share three static flags. login clears the
 * screen, sets MidletContext.state to 8, and starts a thread. After a delay, that thread either
 * requests leave or clears the screen, depending on islogout, then resets Building if islogin is
 * set. vaoOngame marks islogout and, only when islogin is true, starts a thread that opens screen
 * 3, queues command 3, sets GameEngine.mode to 2 and requests rooms.
 */
package unnamed;

import calrarel.CalraRel;

public class autologin
{
    public static boolean islogin;
    /**
     * Set by vaoOngame and consumed once by the login thread, which clears it.
     */
    private static boolean islogout;
    /**
     * False while an entry thread is running and true again after it finishes. If run throws
     * before its end, the flag stays false and every later entry returns at once.
     */
    private static boolean vaoOngame;
    public static autologin getInstance() {
        return new autologin();
    }
    public void login() {
        main.Navigator.clearScreen();
        main.MidletContext.state = 8;
        main.Navigator.showMessage("Mất kết nối");
        new Thread(new login()).start();
    }
    public void vaoOngame() 
	{
        // Set even when islogin is false, so the next login thread takes the requestLeave branch.
        autologin.islogout = true;
        if (!autologin.islogin) {
            return;
        }
        new Thread(new vaoOngame()).start();
    }
    static {
        CalraRel.classLoaded("autologin");
        autologin.islogin = false;
        autologin.islogout = true;
        autologin.vaoOngame = true;
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("autologin");
        islogin = false;
        islogout = true;
        vaoOngame = true;
    }
    public static void staticSuperCleaningRoutine() {
        islogin = false;
        islogout = false;
        vaoOngame = false;
    }
	static class login implements Runnable
    {
        static {
            CalraRel.classLoaded("autologin$login");
        }
        public void run() 
		{
            CalraRel.out.println("LOGIN");
            try {
                Thread.sleep(5000L);
            }
            catch (Exception ex) {}
            // Both checks read the same flag, so exactly one of the two branches runs.
            if (autologin.islogout) {
                GameEngine.requestLeave();
            }
            if (!autologin.islogout) {
                main.Navigator.clearScreen();
            }
            // Cleared before the islogin check, so a later login with no vaoOngame in between
            // takes the clearScreen branch.
            autologin.islogout = false;
            if (!autologin.islogin) {
                return;
            }
            try {
                Thread.sleep(3000L);
            }
            catch (Exception ex2) {}
            main.Navigator.showMessage("Đang đăng nhập");
			Building au = Building.getInstance();
			au.reset();
        }
        public static void staticClinitSuperClone() {
            CalraRel.classLoaded("autologin$login");
        }
        public static void staticSuperCleaningRoutine() {}
    }
	static class vaoOngame implements Runnable
    {
        static {
            CalraRel.classLoaded("autologin$vaoOngame");
        }
        public void run() 
		{
            // Guard against starting a second entry while one is running
            if (!autologin.vaoOngame) 
			{
                return;
            }
            autologin.vaoOngame = false;
            CalraRel.out.println("ENTER ONGAME");
            try {
                Thread.sleep(2000L);
            }
            catch (Exception ex2) {}
			// Same steps and waits as the end of autokc.run in mode 0.
			Network2 n = Network2.getInstance();
			n.openScreen(3, 0);
            try {
                Thread.sleep(2400L);
            }
            catch (Exception ex) {}
			CommandQueue a = CommandQueue.getInstance();
            a.enqueue(3);
            GameEngine.mode = 2;
            try {
                Thread.sleep(2200L);
            }
            catch (Exception ex3) {}
			GameController4.getInstance().requestRooms();
            autologin.vaoOngame = true;
        }
        public static void staticClinitSuperClone() {
            CalraRel.classLoaded("autologin$vaoOngame");
        }
        public static void staticSuperCleaningRoutine() {}
    }
}
