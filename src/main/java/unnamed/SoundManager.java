/*
 * A single shared MIDI player. queueSound records each sound's bytes under its id and plays them
 * at once, and setVolume starts, stops or re-levels the current player. showSoundMenu either
 * offers fee choices for a sound or runs its ItemLoadAction directly, depending on state and
 * AutoFarmer. Only one Player exists at a time, because playMidi stops and closes the previous one
 * first.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Vector;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import calrarel.CalraRel;

public final class SoundManager {
    
    public static SoundManager instance;
    private Vector pendingData;
    private Vector pendingNames;
    private Player player;
    /**
     * When state is 0, showSoundMenu does nothing; when it is 1, the load action runs without a
     * menu. The default is -1.
     */
    int state = -1;
    /**
     * Volume is kept in steps: 0 or less leaves new players stopped, and each step is 20 on the
     * VolumeControl scale, so 5 gives level 100.
     */
    private int volume;

    static {
        CalraRel.classLoaded("csv");
        instance = new SoundManager();
    }
    
    // Stores the sound data under its id and starts playing it
    public final void queueSound(byte[] soundData, byte soundId) {
        if (pendingData == null) {
            pendingData = new Vector();
            pendingNames = new Vector();
        }
        try {
            // Ids are stored as decimal strings (id 7 becomes "7"), so indexOfName must be queried
            // in that form. A repeated id is appended again, and indexOfName returns the first
            // match.
            pendingNames.addElement(new StringBuffer().append(soundId).toString());
            pendingData.addElement(soundData);
            instance.playMidi(soundData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Returns index of sound in pending list, -1 if not found
    public final int indexOfName(String name) {
        if (pendingNames == null) {
            pendingNames = new Vector();
        }
        for (int i = 0; i < pendingNames.size(); i++) {
            if (((String) pendingNames.elementAt(i)).equals(name)) {
                return i;
            }
        }
        return -1;
    }
    
    public final void showSoundMenu(String menuTitle, byte soundId) {
        if (state == 0) return;
        
        Command3 action = new ItemLoadAction(this, soundId);
        if (state == 1) {
            action.execute2();
            return;
        }
        
        Vector menuItems = new Vector();
        if (AutoFarmer.running) {
            // While AutoFarmer runs, a tenth of balance 0 is spent and the action runs without a
            // menu; a balance of 250 spends 25.
            PlayerData.getInstance().spendCoins(main.MidletContext.user.balances[0] / 10);
            action.execute2();
            return;
        }
        
        // The menu order is fee label 1, fee label 2, cancel, then fee label 0; each fee entry
        // wraps the same load action.
        menuItems.addElement(new MenuItem3(Strings3.musicFeeLabels[1], new ChainedAction50(action)));
        menuItems.addElement(new MenuItem3(Strings3.musicFeeLabels[2], new ChainedAction100(action)));
        menuItems.addElement(new MenuItem3(Strings3.CANCEL_LABEL, new ResetAction7(this)));
        menuItems.addElement(new MenuItem3(Strings3.musicFeeLabels[0], new ChainedAction20(action)));
        main.Navigator.showMenu(menuTitle, menuItems);
    }
    
    public final void stopPlayer() {
        if (player != null) {
            // 400 is Player.STARTED, so only a started player is stopped before it is closed.
            if (player.getState() == 400) {
                try {
                    player.stop();
                } catch (MediaException e) {
                    e.printStackTrace();
                }
            }
            player.close();
        }
    }
    
    public final void playMidi(byte[] midiData) {
        stopPlayer();
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(midiData);
            player = Manager.createPlayer(stream, "audio/midi");
            // A loop count of 1 plays the sound once; the source stream is closed after
            // createPlayer returns.
            player.setLoopCount(1);
            stream.close();
            
            if (volume <= 0) {
                return;
            }
            
            player.start();
            VolumeControl vc = (VolumeControl) ((Controllable) player).getControl("VolumeControl");
            vc.setLevel(volume * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public final void setVolume(int level) {
        // 0 is Player.CLOSED, so a closed player is left alone. The level is stored either way and
        // used by the next playMidi.
        if (player != null && player.getState() != 0) {
            try {
                if (level > 0) {
                    player.start();
                    VolumeControl vc = (VolumeControl) ((Controllable) player).getControl("VolumeControl");
                    vc.setLevel(level * 20);
                } else {
                    player.stop();
                }
            } catch (MediaException e) {
                e.printStackTrace();
            }
        }
        volume = level;
    }

    static Vector getPendingData(SoundManager soundManager) {
        return soundManager.pendingData;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("csv");
        instance = new SoundManager();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
