package unnamed;

import calrarel.CalraRel;

public class autologin
{
    public static boolean islogin;
    private static boolean islogout;
    private static boolean vaoOngame;
    public static autologin getInstance() {
        return new autologin();
    }
    public void login() {
        main.Navigator.h();
        main.MidletContext.e = 8;
        main.Navigator.b("Mất kết nối");
        new Thread(new login()).start();
    }
    public void vaoOngame() 
	{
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
	class login implements Runnable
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
            if (autologin.islogout) {
                GameEngine.v();
            }
            if (!autologin.islogout) {
                main.Navigator.h();
            }
            autologin.islogout = false;
            if (!autologin.islogin) {
                return;
            }
            try {
                Thread.sleep(3000L);
            }
            catch (Exception ex2) {}
            main.Navigator.b("Đang đăng nhập");
			Building au = Building.a_2();
			au.j();
        }
        public static void staticClinitSuperClone() {
            CalraRel.classLoaded("autologin$login");
        }
        public static void staticSuperCleaningRoutine() {}
    }
	class vaoOngame implements Runnable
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
			Network2 n = Network2.a();
			n.b(3, 0, 0);
            try {
                Thread.sleep(2400L);
            }
            catch (Exception ex) {}
			CommandQueue a = CommandQueue.a();
            a.d(3);
            GameEngine.d_5 = 2;
            try {
                Thread.sleep(2200L);
            }
            catch (Exception ex3) {}
			GameController4.a().b();
            autologin.vaoOngame = true;
        }
        public static void staticClinitSuperClone() {
            CalraRel.classLoaded("autologin$vaoOngame");
        }
        public static void staticSuperCleaningRoutine() {}
    }
}
