package unnamed;

import calrarel.CalraRel;

public class checkNoti {
    public static void filter (String s){
        if(s.indexOf("hết kim cương")!=-1){
            autokc.isbankc =false;
        }
        if(s.indexOf("hết ngọc huyền")!=-1){
            autokc.isbannhb=false;
        }
        if (s.indexOf("5 lần")!=-1){
            new Thread(new vaolaiban()).start();
        }
        if(s.indexOf("bị đuổi")!=-1){
            NetMessageRouter.getInstance().disconnect();
        }
        if(s.indexOf("60s")!=-1){
            new Thread(new vaolaiban()).start();
        }
        if(s.indexOf("lỗi xảy ra")!=-1){
            autologin.getInstance().login();
        }

    }
    static {
        CalraRel.classLoaded("checkNoti");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("checkNoti");
    }

    public static void staticSuperCleaningRoutine() {}
}
