/*
 * Runs a prize wheel screen. The player holds a button to swing a pointer up from 90 degrees, and
 * the chosen swing is sent to CommandQueue. startSpin then brings back the reward list and sets
 * the wheel turning. processInput moves the pointer, and onExit advances the spin, the reveal
 * timers and the particles. paintScreen draws all of this shared state each time. The centre
 * button goes from idleState to spinState in startSpin, then to stoppedState once all three
 * landing flags are set; choosing it returns to the background screen and credits the rewards.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MidletContext;
import main.Navigator;
import calrarel.CalraRel;

public final class LuckyWheelScreen extends BaseScreen3 {

    /**
     * Single shared screen, built on first use by getInstance and dropped by
     * staticSuperCleaningRoutine.
     */
    private static LuckyWheelScreen instance;
    
    private Image wheelImage;
    private Image segmentImage;
    private Image wheelSheet;
    private Image dotImage;
    private SpriteSheet4 particleSprite;
    private int radius;
    /**
     * Wheel rotation in twentieths of a degree, so 0..7199 covers one full turn; paint code
     * divides by 20 to get degrees.
     */
    private int angle;
    private int segmentAngle;
    /**
     * Per-step rotation speed in twentieths of a degree; nonzero only while the wheel is turning.
     */
    private int spinFrames;
    /**
     * Pointer direction in degrees, kept between 90 and 270 by processInput in steps of 3.
     */
    private int pointerAngle;
    private int segmentCount;
    /**
     * Pointer angle captured when the spin request was sent; startSpin turns it into the spin
     * length.
     */
    private int resultAngle;
    /**
     * The x coordinate is the full screen width, so the wheel centre sits on the right edge and
     * only its left half is painted.
     */
    private Position center;
    private boolean spinRequested;
    private boolean spinning;
    private boolean buttonHeld = false;
    private BaseScreen3 background;
    private short rewardSlot;
    private MenuItem3 idleState; 
    private MenuItem3 spinState;
    private MenuItem3 stoppedState;
    private Vector rewards = new Vector();
    /**
     * Reveal clock start in tenths of a second, set when the spin stops.
     */
    private long spinStartTime = 0;
    /**
     * One flag per reward slot, set as each slot is revealed; sized for three slots.
     */
    private boolean[] segmentLanded;
    private Vector particles;

    public static LuckyWheelScreen getInstance() {
        if (instance == null)
            instance = new LuckyWheelScreen();
        return instance;
    }

    /**
     * Keeps the screen to return to and the reward id that processInput sends with the spin
     * request, and clears any stale hold on input slot 5.
     */
    public final void open(BaseScreen3 background, short rewardId) {
        this.background = background;
        rewardSlot = rewardId;
        Navigator.held[5] = false;
        super.activate();
    }

    /**
     * The ids 0, 1 and 2 match those given to idleState, spinState and stoppedState in the
     * constructor.
     */
    public final void onPointerPressed(int button, int range) {
        switch (button) {
            case 0:
                buttonHeld = true;
                break;
            case 1:
                break;
            // Leaving after the wheel stops: the landing flags, particles and button are reset so
            // the next open starts idle, and the rewards are credited to the local player.
            case 2:
                background.activate();
                spinning = false;
                super.centerButton = idleState;
                for (int i = 0; i < 3; i++)
                    segmentLanded[i] = false;
                particles.removeAllElements();
                showRewards(rewards, MidletContext.player, 0);
                break;
        }
    }

    public LuckyWheelScreen() {
        // Images must be loaded between open and dispose of the resource group.
        ResourcePack2.open(Strings3.wheelGroup);
        wheelImage = GameState4.loadImage("c", 8, 8);
        wheelSheet = GameState4.loadImage("sq", 64, 62);
        dotImage = GameState4.loadImage("q", 8, 8);
        particleSprite = SpriteSheet4.load("st", 11 * ButtonScreen.scale, 11 * ButtonScreen.scale);
        segmentImage = GameState4.loadImage("cb", 8, 8);
        ResourcePack2.dispose();
        if (Navigator.screenWidth < 200)
            radius = 80;
        else
            radius = 90;
        center = new Position(Navigator.screenWidth, Navigator.screenHeight / 2);
        segmentAngle = 30;
        // 360 / 30 gives 12 segments around the wheel.
        segmentCount = 360 / segmentAngle;
        idleState = new MenuItem3(Strings3.idleLabel, 0);
        spinState = new MenuItem3(Strings3.spinLabel, 1);
        stoppedState = new MenuItem3(Strings3.stopLabel, 2);
        super.centerButton = idleState;
        pointerAngle = 90;
        segmentLanded = new boolean[3];
        particles = new Vector();
    }

    /**
     * Credits each reward to the avatar and shows floating feedback above it. Level 1 shows the
     * item's cropped sprite, scaled by ButtonScreen.scale. Levels 2 to 4 add coins, xp or gems and
     * show a "+n" label. Each label raises y by 20 first, so a coin then an xp reward from y 0
     * appear at offsets 20 and 40. Level 1 and any other level leave label empty and show no text.
     */
    private static void showRewards(Vector items, Avatar avatar, int y) {
        for (int i = 0; i < items.size(); i++) {
            ItemData6 item = (ItemData6)items.elementAt(i);
            String label = "";
            switch (item.level) {
                case 1:
                    ItemTemplate drawable = Catalog2.getObject(item.type);
                    SpriteFrame3 model = Catalog2.sprites[drawable.agility];
                    Navigator.showEffect(0, avatar.x, avatar.y - 50,
                            GameUtils2.cropImage(model.srcX * ButtonScreen.scale,
                                                 model.srcY * ButtonScreen.scale,
                                                 model.srcWidth * ButtonScreen.scale,
                                                 model.srcHeight * ButtonScreen.scale,
                                                 Catalog2.getItem((int) model.imageIndex).image),
                            y);
                    break;
                case 2:
                    label = new StringBuffer("+").append(item.count).append(Strings3.coinLabel).toString();
                    avatar.setStat(avatar.stats[0] + item.count);
                    y += 20;
                    break;
                case 3:
                    label = new StringBuffer("+").append(item.sizeX).append(" xp").toString();
                    avatar.setScore(avatar.score + item.sizeX);
                    y += 20;
                    break;
                case 4:
                    label = new StringBuffer("+").append(item.sizeY).append(Strings3.gemLabel).toString();
                    avatar.stats[2] += item.sizeY;
                    y += 20;
                    break;
            }
            if (!label.equals(""))
                Navigator.showText(label, avatar.x, avatar.y - 50, 1, y);
        }

    }

    /**
     * Advances the wheel by one step. While spinFrames is positive the wheel turns and sheds
     * particles. When the spin ends and a request is pending, the reveal phase starts. Landing
     * flags, the button state and the particles are updated on every call.
     */
    public final void onExit() {
        background.onExit();
        int i;
        Particle particle;
        if (spinFrames > 0) {
            // Subtracting 7200 units at most keeps angle in 0..7199 as long as spinFrames stays
            // below 7200.
            angle -= spinFrames;
            if (angle < 0)
                angle += 7200;
            // Below 10 the speed stays fixed until the wheel reaches a multiple of 30 degrees.
            // Each step is less than 20 units, so it cannot skip past the 20-unit window where
            // angle / 20 % 30 is 0, and a segment always lines up with the reward slots.
            if (spinFrames < 10) {
                if (angle / 20 % 30 == 0)
                    spinFrames = 0;
            } else {
            	spinFrames--;
            }
            // Spawns particles at a random segment once every 8 frames.
            if (Navigator.frameCount % 8 == 4) {
                i = GameUtils2.randomInt(segmentCount);
                int angle2 = angle / 20 + i * segmentAngle;
                if (angle2 > 360)
                    angle2 -= 360;
                angle2 = GameUtils2.normalizeAngle(angle2);
                // Sin and cos are scaled by 1024, so the shift by 10 gives pixels; sin is negated
                // because screen y grows downward.
                int px = radius * GameUtils2.cos(angle2) >> 10;
                int py = -(radius * GameUtils2.sin(angle2)) >> 10;
                spawnParticles(center.x + px, center.y + py);
            }
        } else if (spinRequested) {
            spinRequested = false;
            spinning = true;
            buttonHeld = false;
            spinStartTime = System.currentTimeMillis() / 100;
            // Places reward 0 at 150 degrees, reward 1 at 180 and every later reward at 210, on
            // the stopped wheel's left rim.
            for (i = 0; i < rewards.size(); i++) {
                int rotation;
                ItemData6 wonItem = (ItemData6)rewards.elementAt(i);
                switch (i) {
                    case 0:
                        rotation = 150;
                        break;
                    case 1:
                        rotation = 180;
                        break;
                    default:
                        rotation = 210;
                        break;
                }
                rotation = GameUtils2.normalizeAngle(rotation);
                int xOffset = radius * GameUtils2.cos(rotation) >> 10;
                int yOffset = -(radius * GameUtils2.sin(rotation)) >> 10;
                wonItem.posX = center.x + xOffset;
                wonItem.posY = center.y + yOffset;
            }
        }
        // stoppedState is offered only when all three landing flags are set.
        if (super.centerButton == spinState) {
            int completed = 0;
            for (i = 0; i < segmentLanded.length; i++)
                if (segmentLanded[i])
                    completed++;
            if (completed == 3)
                super.centerButton = stoppedState;
        }
        for (i = 0; i < particles.size(); i++) {
            particle = (Particle)particles.elementAt(i);
            particle.x += particle.velocityX;
            // Horizontal speed moves 1 toward zero per step until its size is 1 or less; for
            // example 5 becomes 4, 3, 2, 1.
            if (particle.velocityX > 1 || particle.velocityX < -1)
                particle.velocityX -= particle.velocityX / GameUtils2.absValue(particle.velocityX);
            particle.y += particle.velocityY;
            // Vertical speed grows by 1 each step, pulling particles down like gravity.
            particle.velocityY++;
            particle.age++;
            // Particles live 21 steps, matching the five sprite frames drawn at age / 5.
            if (particle.age > 20)
                particles.removeElement(particle);
        }
        // Reward i lands once more than (i + 1) * 5 tenths have passed, so the slots pop at about
        // 0.5, 1.0 and 1.5 seconds with a particle burst.
        if (spinning)
            for (i = 0; i < rewards.size(); i++)
                if (!segmentLanded[i] && System.currentTimeMillis() / 100 - spinStartTime > (i + 1) * 5) {
                    segmentLanded[i] = true;
                    ItemData6 item = (ItemData6)rewards.elementAt(i);
                    spawnParticles(item.posX, item.posY);
                }

    }

    /**
     * Adds ten particles at the point. Even indices move left and odd indices move right, and all
     * start moving upward with integer-divided random speeds.
     */
    private void spawnParticles(int x, int y) {
        for (int i = 0; i < 10; i++) {
            int rand = 1;
            if (i % 2 == 0)
                rand = -1;
            Particle particle = new Particle(x, y);
            particle.age = 0;
            particle.velocityX = rand * (GameUtils2.randomInt(80) / 10);
            particle.velocityY = -GameUtils2.randomInt(70) / 10;
            particles.addElement(particle);
        }

    }

    /**
     * Touch input is mapped onto key slot 5. While held the pointer climbs 3 degrees per call up
     * to 270; once released it falls back to 90. A press, or a pointer at StepRunner.speedLevel or
     * beyond, sends the request if the pointer has moved past 90.
     */
    public final void processInput() {
        if (!spinning) {
            if (PlatformFlags.touchEnabled) {
                if (Navigator.pointerDown)
                    Navigator.held[5] = true;
                if (Navigator.isTapped())
                    Navigator.pressed[5] = true;
            }
            if (Navigator.held[5] && !spinRequested && buttonHeld) {
                if (pointerAngle < 270)
                    pointerAngle += 3;
            } else if (pointerAngle > 90)
                pointerAngle -= 3;
            if (Navigator.pressed[5] || pointerAngle >= StepRunner.speedLevel)
                if (pointerAngle > 90 && !spinRequested && buttonHeld) {
                    resultAngle = pointerAngle;
                    // Sends the swing beyond 90 degrees, so a pointer at 120 sends 30.
                    CommandQueue.getInstance().add(rewardSlot, resultAngle - 90);
                    Navigator.showWaiting();
                }
            // Clearing the press keeps one tap from sending the request again on the next call.
            if (buttonHeld) Navigator.pressed[5] = false;
        }
        super.processInput();
    }

    /**
     * Rewards for another avatar are only shown above that avatar. For the local player the
     * rewards are stored and the spin is armed. With resultAngle 120, spinFrames starts at 30 +
     * 100 = 130 and falls by 1 per step to 9 before the alignment phase.
     */
    public final void startSpin(int avatarId, int y, Vector rewards) {
        Avatar avatar;
        if (avatarId != MidletContext.player.lineCount) {
            if ((avatar = GameState4.findAvatar(avatarId)) != null)
                showRewards(rewards, avatar, y + 100 + 20);
        } else {
            super.centerButton = spinState;
            this.rewards = rewards;
            spinFrames = (resultAngle - 90) + 100;
            spinRequested = true;
            Navigator.clearScreen();
        }
    }

    /**
     * Draws back to front: the background and HUD, then the segments and revealed rewards, then
     * the dots and rims, then the hub sheet, pointer and particles.
     */
    public final void paintScreen(Graphics g) {
        int i, j, k;
        background.paintOverlay(g);
        Navigator.paintHud(g);
        int angle2 = this.angle / 20;
        for (int i1 = 0; i1 < segmentCount; i1++) {
        	int angle1 = angle2 + i1 * segmentAngle;
        	if (angle1 > 360)
        		angle1 -= 360;
            // Only angles 82..278 face left of the centre on the right edge; the other segments
            // would fall off screen.
            if (angle1 >= 82 && angle1 <= 278) {
                angle1 = GameUtils2.normalizeAngle(angle1);
                int wx = radius * GameUtils2.cos(angle1) >> 10;
                int wy = -(radius * GameUtils2.sin(angle1)) >> 10;
                g.drawImage(segmentImage, center.x + wx, center.y + wy, 3);
            }
        }

        if (spinning) {
            ItemData6 item;
            for (i = 0; i < rewards.size(); i++)
                if (System.currentTimeMillis() / 100 - spinStartTime > (i + 1) * 5)
                    switch ((item = (ItemData6)rewards.elementAt(i)).level) {
                        case 1:
                            ItemTemplate drawable = Catalog2.getObject(item.type);
                            Catalog2.sprites[drawable.agility].draw(g, item.posX, item.posY, 3);
                            Navigator.textDrawer.drawText(g, item.label, item.posX - 17, item.posY - 7, 1);
                            break;
                        case 2:
                            Navigator.textDrawer.drawText(g, Strings3.coinLabel,
                                                            item.posX, item.posY - ButtonScreen.touchY / 2, 2);
                            Navigator.textDrawer.drawText(g,
                                                            new StringBuffer(String.valueOf(item.count)).toString(),
                                                            item.posX - 17, item.posY - 8, 1);
                            break;
                        case 3:
                            Navigator.textDrawer.drawText(g, "xp", item.posX, item.posY - ButtonScreen.touchY / 2, 2);
                            Navigator.textDrawer.drawText(g,
                                                            new StringBuffer(String.valueOf(item.sizeX)).toString(),
                                                            item.posX - 17, item.posY - 8, 1);
                            break;
                        case 4:
                            Navigator.textDrawer.drawText(g, Strings3.gemLabel,
                                                            item.posX, item.posY - ButtonScreen.touchY / 2, 2);
                            Navigator.textDrawer.drawText(g,
                                                            new StringBuffer(String.valueOf(item.sizeY)).toString(),
                                                            item.posX - 17, item.posY - 8, 1);
                            break;
                    }
        }

        int counter = 0;
        for (int i1 = 0; i1 < segmentCount; i1++) {
        	int angle1 = angle2 + i1 * segmentAngle;
            if (angle1 > 360)
                angle1 -= 360;
			// Within 150..210 the counter advances only for slots whose dot is skipped. A dot is
			// drawn only while counter * 5 < elapsed <= (counter + 1) * 5.
			if (angle1 >= 82 && angle1 <= 278) {
				int normalized = GameUtils2.normalizeAngle(angle1);
				int wx = radius * GameUtils2.cos(normalized) >> 10;
				int wy = -(radius * GameUtils2.sin(normalized)) >> 10;
				long loading = System.currentTimeMillis() / 100 - spinStartTime;
				// reward slots that are currently revealed skip their dot
				if (spinning && angle1 >= 150 && angle1 <= 210
						&& (loading > (counter + 1) * 5
								|| loading <= (counter + 1) * 5 - 5))
					counter++;
				else
					g.drawImage(dotImage, center.x + wx,
							center.y + wy, 3);
	            g.drawImage(wheelImage, center.x + wx,
	                    center.y + wy, 3);
			}
        }
        // The region is drawn once as is, anchored bottom-right at the centre, and once with
        // Sprite transform 1 (a vertical mirror), anchored top-right, forming the hub's two
        // halves.
        g.drawRegion(wheelSheet, 0, 0, 64, 62, 0, center.x, center.y, 40);
        g.drawRegion(wheelSheet, 0, 0, 64, 62, 1, center.x, center.y, 24);

        // The pointer is a triangle: its tip lies radius / 3 + 2 pixels along pointerAngle, and
        // its two base corners lie 6 pixels out at right angles to it.
        i = GameUtils2.normalizeAngle(pointerAngle);
        j = (radius / 3 + 2) * GameUtils2.cos(i) >> 10;
        k = -((radius / 3 + 2) * GameUtils2.sin(i)) >> 10;
        int angle3, xOffset1;
        if ((angle3 = pointerAngle + 90) > 360)
            angle3 -= 360;
        angle3 = GameUtils2.normalizeAngle(angle3);
        xOffset1 = 6 * GameUtils2.cos(angle3) >> 10;
        int xOffset2 = -(6 * GameUtils2.sin(angle3)) >> 10;
        if ((angle3 = pointerAngle - 90) < 0)
            angle3 += 360;
        angle3 = GameUtils2.normalizeAngle(angle3);
        int yOffset1 = 6 * GameUtils2.cos(angle3) >> 10;
        int yOffset2 = -(6 * GameUtils2.sin(angle3)) >> 10;
        g.setColor(14483456);
        g.fillTriangle(center.x + j, center.y + k, center.x + xOffset1, center.y + xOffset2, center.x + yOffset1,
                                center.y + yOffset2);
        // A 12-pixel rounded square with 12-pixel arcs draws a round hub over the pointer base.
        g.fillRoundRect(center.x - 6, center.y - 6, 12, 12, 12, 12);

        // Particles are drawn only during the spin or the reveal phase.
        if (spinning || spinFrames > 0)
            paintParticles(g);
        super.paintScreen(g);

    }

    private void paintParticles(Graphics g) {
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = (Particle)particles.elementAt(i);
            // age / 5 selects frame 0 to 4 over a particle's 21-step life.
            particleSprite.drawFrame(particle.age / 5, particle.x, particle.y, 0, 3, g);
        }

    }

    static {
        CalraRel.classLoaded("cyi");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cyi");
    }

    /**
     * Drops the shared screen so the next getInstance builds and loads a fresh one.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
