/*
 * Shows the logo over the backdrop for a short count of frames and then opens the title screen.
 * open clears the overlays, resets the canvas, marks the title screen as loading and loads the
 * logo before calling the base class open. update loads the backdrop on its first call and
 * advances tick once per call.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SplashScreen extends Screen {
	
	public static SplashScreen instance;
	
	public static Image logo;
	
	public int tick = 0;
	
	static {
		CalraRel.classLoaded("cly");
	}
	
	public static SplashScreen getInstance() {
		if (instance == null) {
			return instance = new SplashScreen();
		}
		return instance;
	}
	
	@Override
	public final void open() {
		
		main.game.overlays.removeAllElements();
		main.game.canvas.reset();
		TitleScreen.loading = true;
		
		try {
			logo = CalraRel.createImage(Constants.basePath() + "/on/logo.on", "cly");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		super.open();
		
	}
	
	@Override
	public final void update() {
		
		// The title opens on the call where tick has passed 21, which is the 23rd update. Before
		// opening it, the player's pixel position is recorded as the battle start point.
		if (tick > 21) {
			BattleManager.startX = main.session.player.pixelX;
			BattleManager.startY = main.session.player.pixelY;
			TitleScreen.getInstance().open();
		} else if (tick == 0) {
			main.game.backdrop.load();
		}
		
		tick++;
		
	}
	
	@Override
	public final void paint(Graphics g) {
		
		main.game.backdrop.draw(g);
		
		// Anchor 3 is HCENTER | VCENTER, so the logo is centred on the screen centre. It appears
		// from the third frame.
		if (tick > 1) {
			final int x = main.game.centerX, y = main.game.screenHeight / 2;
			g.drawImage(logo, x, y, 3);
		}
		
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cly");
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
		logo = null;
	}

}
