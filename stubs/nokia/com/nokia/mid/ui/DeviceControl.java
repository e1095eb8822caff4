package com.nokia.mid.ui;

/**
 * Stand-in for the Nokia UI API's light control, which MicroEmulator does not have. It is read
 * by the compiler only: the program is built against it but it is not on the run class path, so
 * on this host the brightness form finds no Nokia API, as on any phone that is not a Nokia.
 */
public class DeviceControl {
    public static void setLights(int num, int level) {
    }
}
