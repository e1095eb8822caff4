package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Màn hình trồng cây — người chơi bấm các phím 2/4/6/8 theo chuỗi ảnh nhận từ máy chủ.
 */
public final class SowingScene extends BaseScreen3
{
    // ── Singleton ────────────────────────────────────────────────────────────
    private static SowingScene instance;

    public static SowingScene getInstance() {
        if (instance == null) return instance = new SowingScene();
        return instance;
    }

    // ── Các nút trên thanh menu ──────────────────────────────────────────────
    private MenuItem3 plantingSlot;   // nút trái mặc định
    private MenuItem3 harvestSlot;    // nút khi đang chọn ô đất
    private MenuItem3 waterSlot;      // nút sau khi ô đất đã xong

    // ── Ảnh / sprite ────────────────────────────────────────────────────────
    public   Image        sceneImage;   // ảnh "cucphao"
    public   SpriteSheet4 cursorSprite; // sprite "ca"

    // ── Trạng thái ô đất của người chơi hiện tại ────────────────────────────
    private CropPlot plotState = new CropPlot();

    // ── Vị trí ảnh frame đang hiển thị ──────────────────────────────────────
    private int cropX;
    private int cropY;

    // ── Chuỗi frame ảnh nhận từ máy chủ (mỗi phím bấm → 1 frame) ───────────
    private Image[]  frames;

    // ── Bộ đếm frame ────────────────────────────────────────────────────────
    private int      frameIndex;

    // ── Các phím đã bấm — gửi lên máy chủ khi đủ ───────────────────────────
    private byte[] keySequence;

    // ── Thời điểm bấm phím gần nhất — để đổi màu khung frame ───────────────
    private long lastKeyTime;

    // ── Mã nhận kèm lần chụp (-1: không hiện khung, tự gửi phím đầu) ───────
    private short cropType;

    // ── Bộ đếm ngược khi người chơi ở trạng thái 2 ──────────────────────────
    private int frameDelay;

    // ── Giá trị tính khi chọn ô đất ─────────────────────────────────────────
    private int menuY;
    private int menuHeight;

    // ════════════════════════════════════════════════════════════════════════
    // Static initializer
    // ════════════════════════════════════════════════════════════════════════

    static {
        CalraRel.classLoaded("chc");
    }

    // ════════════════════════════════════════════════════════════════════════
    // Khởi tạo
    // ════════════════════════════════════════════════════════════════════════

    public SowingScene()
    {
        this.frameIndex = 0;

        this.plantingSlot  = new MenuItem3(Strings3.castLabel,   0);
        this.waterSlot     = new MenuItem3(Strings3.pullLabel,   1);
        this.harvestSlot= new MenuItem3(Strings3.leaveSpotLabel,  2);

        super.leftButton = plantingSlot;

        ResourcePack2.open(Strings3.fishingPack);
        this.sceneImage = GameState4.loadImage("cucphao", 16, 16);
        this.cursorSprite = SpriteSheet4.load(
                "ca",
                14 * ButtonScreen.scale,
                14 * ButtonScreen.scale);
        ResourcePack2.dispose();
    }

    /**
     * Chuyển cảnh:
     *  0 → báo máy chủ rời cảnh, lấy lại menu của Controller2;
     *  1 → gửi yêu cầu hủy;
     *  2 → đưa người chơi ra khỏi ô đất rồi gửi yêu cầu hủy.
     */
    public final void enterScene(final int sceneId, final int unused)
    {
        switch (sceneId) {
            case 0:
                {
                    if (main.MidletContext.player.moveState != 2 && main.MidletContext.player.moveState != 13) {
                        GameEngine.clearSelection();
                    }
                    final MessageWriter handler = Network2.getInstance();
                    handler.begin((byte) 82);
                    handler.flush();
                    main.Navigator.refresh();
                    super.leftButton = GameEngine.getInstance().leftButton;
                    super.rightButton = GameEngine.getInstance().rightButton;
                    return;
                }
            case 1:
                Network2.getInstance().sendCancel();
                main.Navigator.refresh();
                return;
            case 2:
                harvestPlot();
                Network2.getInstance().sendCancel();
                break;
            default:
                break;
        }
    }

    // The scene's buttons (codes 0-2); other codes (the tools menu's "change map", -1) are the
    // world screen's.
    public void onPointerPressed(final int code, final int param) {
        if (code < 0) {
            GameEngine.getInstance().onPointerPressed(code, param);
        } else {
            enterScene(code, param);
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // Callback từ Screen
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Người chơi chọn một ô đất:
     *  1. Tính hướng đứng theo ô bên cạnh.
     *  2. Di chuyển người chơi đến ô đất.
     *  3. Báo máy chủ và đổi nút menu.
     */
    public boolean onTouchAt(final int screenX, final int screenY)
    {
        this.menuHeight = main.Navigator.height - main.Navigator.height / 4;
        if (this.menuHeight > main.Navigator.height - 70 * ButtonScreen.scale)
        {
            this.menuHeight = main.Navigator.height - 70 * ButtonScreen.scale;
        }
        this.menuY = 60;
        if (this.menuY < (main.Navigator.width - GameState4.mapWidth * 24) / 2
                + 50 * ButtonScreen.scale)
        {
            this.menuY = (main.Navigator.width - GameState4.mapWidth * 24) / 2
                    + 50 * ButtonScreen.scale;
        }
        this.frameIndex = 0;

        // Ô bên phải là loại 100, 16 hoặc 13 thì đứng hướng 0
        final int index = GameState4.tileIndexAt(screenX, screenY);
        final int tileType = GameState4.tiles[index + 1];
        if (tileType == 100 || tileType == 16 || tileType == 13) {
            main.MidletContext.player.speed = 0;
            this.menuY = main.Navigator.width - this.menuY;
        }
        else {
            main.MidletContext.player.speed = MovingActor.defaultSpeed;
        }

        // Di chuyển người chơi đến ô đất được bấm
        main.MidletContext.player.x = main.MidletContext.player.targetX = screenX;
        main.MidletContext.player.y = main.MidletContext.player.targetY = screenY;

        // Báo server đã chọn ô đất
        final MessageWriter handler = Network2.getInstance();
        handler.begin((byte) 86);
        handler.flush();

        main.Navigator.refresh();

        super.centerButton = harvestSlot;

        main.Navigator.update();
        return true;
    }

    /**
     * Vòng tick: cập nhật Controller2, rồi xử lý lần chụp đang diễn ra.
     */
    public void onExit()
    {
        GameEngine.getInstance().update();

        if (!this.plotState.active || this.plotState.finished) {
            return;
        }

        // Đồng hồ bị lùi → tự gửi phím 0
        if (frameIndex < keySequence.length) {
            if (System.currentTimeMillis() - lastKeyTime < 0L) {
                recordKey(0);
            }
        }

        // Người chơi ở trạng thái 2 → đếm ngược rồi chuyển sang giai đoạn 1
        if (main.MidletContext.player.moveState == 2) {
            this.frameDelay--;
            if (this.frameDelay < 0) {
                this.frameDelay = 0;
                this.plotState.setStage(1);
            }
        }
    }

    /**
     * Xử lý phím bấm khi đang ghi phím.
     * Nếu không đang ghi phím → chuyển sự kiện sang Controller2.
     */
    public void onKeyPressed(final int keyCode)
    {
        if (!this.plotState.active || this.plotState.finished) {
            GameEngine.getInstance().onKeyPressed(keyCode);
            return;
        }

        // Ghi nhận phím bấm vào mảng keys[]
        switch (keyCode) {
            case '2':
            case '4':
            case '6':
            case '8':
                main.Navigator.keys[keyCode - 48] = true;
                break;
        }
    }

    /**
     * Xử lý input bàn phím khi đang chụp.
     */
    public void processInput() {
        // A tap on the map above the soft keys, while no bite is being answered, picks the spot
        // there (onTouchAt takes map coordinates).
        if ((!this.plotState.active || this.plotState.finished) && main.Navigator.pointerReleased
                && main.Navigator.pointerY < main.Navigator.screenHeight - main.Navigator.bottomBarHeight) {
            main.Navigator.pointerReleased = false;
            onTouchAt(main.Navigator.pointerX + CameraController2.getInstance().offsetX,
                    main.Navigator.pointerY + CameraController2.getInstance().offsetY);
        }
        if (this.plotState.active && !this.plotState.finished) {
            if (main.Navigator.isKeyPressed(2)) {
                recordKey(2);
            } else if (main.Navigator.isKeyPressed(4)) {
                recordKey(1);
            } else if (main.Navigator.isKeyPressed(6)) {
                recordKey(3);
            } else if (main.Navigator.isKeyPressed(8)) {
                recordKey(4);
            }
        }

        super.processInput();
    }

    /**
     * Ghi lại 1 phím đã bấm; khi đủ số phím thì gửi chuỗi phím lên máy chủ.
     *
     * @param keyType mã phím: 1=phím 4, 2=phím 2, 3=phím 6, 4=phím 8; 0 khi gửi tự động
     */
    public void recordKey(final int keyType)
    {
        lastKeyTime = System.currentTimeMillis();

        if (frameIndex < keySequence.length) {
            keySequence[frameIndex] = (byte) keyType;
            HttpPoller.store(frameIndex, keyType);
        }
        frameIndex++;

        if (main.MidletContext.player.moveState != 2) {
            this.plotState.setStage(0);
            this.frameDelay = 2;
        }

        // Đủ tất cả frame -> gửi dữ liệu đến server
        if (frameIndex >= keySequence.length) {
            this.plotState.setStage(0);
            this.plotState.finished = true;
            Network2.getInstance().sendKeys(keySequence);
            main.Navigator.refresh();
        }
    }

    /**
     * Vẽ lên Graphics g.
     */
    public void paintScreen(final Graphics g)
    {
        GameEngine.getInstance().paintOverlay(g);

        main.Navigator.font.drawText(g, Strings3.catchCountLabel + MessageFilter3.prefixMatchCount, 2, 0, 0);

        // Đang chụp & có mã hợp lệ mới vẽ khung frame
        if (this.plotState.active && !this.plotState.finished && this.cropType != -1)
        {
            final Graphics g2 = g;
            final SowingScene menu = this;
            main.Navigator.drawBackground(g2);

            // Dịch góc vẽ theo tọa độ camera hiện tại
            g2.translate(
                    -CameraController2.getInstance().offsetX,
                    -CameraController2.getInstance().offsetY
            );

            if (HttpPoller.isBusy()) {
                main.Navigator.font.drawText(g2, Strings3.loadingText, this.cropX, this.cropY * ButtonScreen.scale, 0);
            } else {
                // Khung đổi màu sau 50ms kể từ lần bấm phím cuối
                g2.setColor(8575990);
                if (menu.frames != null && menu.frameIndex < menu.frames.length) {
                    if (System.currentTimeMillis() - menu.lastKeyTime > 50L) {
                        g2.setColor(1423411);
                    } else {
                        g2.setColor(15612731);
                    }
                    g2.fillRoundRect(
                            menu.cropX - 1,
                            menu.cropY * ButtonScreen.scale - 1,
                            menu.frames[menu.frameIndex].getWidth() + 2,
                            menu.frames[menu.frameIndex].getHeight() + 2,
                            5, 5
                    );
                    g2.drawImage(
                            menu.frames[menu.frameIndex],
                            menu.cropX,
                            menu.cropY * ButtonScreen.scale,
                            0
                    );
                }
            }
            g2.translate(
                    CameraController2.getInstance().offsetX,
                    CameraController2.getInstance().offsetY
            );
        }

        super.paintScreen(g);
    }

    // ════════════════════════════════════════════════════════════════════════
    // Các phương thức nhận lệnh từ máy chủ
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Máy chủ báo một cây mới; tạo CropPlot mới cho chủ cây.
     * Nếu là cây của người chơi hiện tại thì CropPlot này thành plotState.
     *
     * @param cropId mã cây
     */
    public void startCrop(final int cropId)
    {
        // Lấy cây từ bảng cây — bỏ qua nếu chưa có
        final Avatar crop = GameState4.findAvatar(cropId);
        if (crop == null) return;

        // Chủ cây đã có CropPlot cũ thì xóa đi
        CropPlot plot;
        if ((plot = findCropByPlayer(crop.lineCount)) != null) {
            GameEngine.farmPlots.removeElement(plot);
        }

        plot = new CropPlot();

        if (crop.lineCount == main.MidletContext.player.lineCount)
        {
            main.Navigator.resetInput();
            this.plotState = plot;
        }
        else
        {
            plot = new CropPlot();
        }

        GameEngine.farmPlots.addElement(plot);

        if (crop.moveState != 2)
        {
            plot.crop    = crop;
            if (crop.lineCount != main.MidletContext.player.lineCount)
            {
                plot.offline = true;
            }
            return;
        }

        plot.setCrop(crop);
    }

    /**
     * Máy chủ gửi chuỗi ảnh cho lần chụp của ownerId.
     *
     * @param ownerId   chủ ô đất
     * @param itemId    mã lưu vào CropPlot
     * @param cropType  mã kèm theo (-1: tự gửi phím đầu)
     * @param layers    dữ liệu ảnh từng frame
     */
    public void applyCropUpdate(
            final int     ownerId,
            final int     itemId,
            final short   cropType,
            final byte[][] layers)
    {
        final CropPlot plot = findCropByPlayer(ownerId);

        if (MessageFilter3.updateUnitAfterAction(this, plot, itemId, cropType)) return;

        // ── Bật chế độ ghi phím ─────────────────────────────────────────
        if (plot != null && plot.stage != 0)
        {
            if (plot.crop.moveState != 13 && plot.crop.moveState != 2) return;
            if (plot.active) return;

            plot.active = true;
            plot.setStage(0);
            plot.crop.moveState = 2;
            plot.itemId  = itemId;

            if (cropType != -1) {
                main.Navigator.showFloatingText(Strings3.biteText, plot.crop.x, plot.crop.y - 60, 1, -1);
            }

            // ── Chỉ xử lý thêm nếu đây là ô đất của chính người chơi ─
            if (ownerId == main.MidletContext.player.lineCount)
            {
                this.lastKeyTime = System.currentTimeMillis();
                this.frameIndex  = 0;
                this.frameDelay    = 2;

                // Tạo mảng ảnh từ dữ liệu nhận
                this.frames      = new Image[layers.length];
                this.keySequence  = new byte[layers.length];
                for (int i = 0; i < this.frames.length; ++i) {
                    this.frames[i] = GameUtils2.createImage(layers[i]);
                }

                this.cropType = cropType;

                this.cropX = plotState.path[plotState.pathCount - 2].x;
                this.cropY = plotState.path[plotState.pathCount - 2].y - 30;

                HttpPoller.setKeys(layers);

                if (cropType == -1) {
                    recordKey(0);
                }
                return;
            }
        }
    }

    /**
     * Máy chủ báo ô đất của ownerId đã xong.
     *
     * @param ownerId chủ ô đất
     * @param growth  kết quả; < 0 thì hiện thông báo thất bại
     */
    public void markCropDone(
            final int ownerId,
            final int growth)
    {
        final CropPlot plot = findCropByPlayer(ownerId);
        if (plot == null) return;

        if (plot.crop.moveState != 2 && plot.crop.moveState != 13) {
            GameEngine.farmPlots.removeElement(plot);
            return;
        }

        if (growth < 0) {
            main.Navigator.showFloatingText(Strings3.escapedText, plot.crop.x, plot.crop.y - 60, 1, -1);
        }

        MessageFilter3.onStatusChanged(ownerId, growth);

        // Đánh dấu ô này đã xong
        plot.itemId      = growth;
        plot.finished = true;
        plot.setStage(0);

        if (plot.crop.lineCount == main.MidletContext.player.lineCount) {
            super.centerButton = waterSlot;
            main.Navigator.resetInput();
            enterScene(1, 0);
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // Các phương thức nội bộ
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Tìm CropPlot thuộc về ownerId trong Controller2#plots.
     *
     * @param ownerId chủ ô cần tìm
     * @return CropPlot hoặc null
     */
    public static CropPlot findCropByPlayer(final int ownerId)
    {
        for (int i = 0; i < GameEngine.farmPlots.size(); ++i) {
            final CropPlot plot;
            if ((plot = (CropPlot) GameEngine.farmPlots.elementAt(i)).crop.lineCount == ownerId)
                return plot;
        }
        return null;
    }

    /**
     * Máy chủ báo xóa ô đất của ownerId.
     * Nếu là của người chơi hiện tại → trả lại menu và về màn hình bình thường.
     * Có vật phẩm thì hiện ảnh vật phẩm, rồi xóa CropPlot khỏi Controller2.
     *
     * @param ownerId người chơi sở hữu ô đất
     */
    public void removeCrop(final int ownerId)
    {
        final CropPlot plot = findCropByPlayer(ownerId);

        if (ownerId == main.MidletContext.player.lineCount)
        {
            super.leftButton  = plantingSlot;
            super.centerButton = harvestSlot;
            main.Navigator.resetInput();

            if (plot != null) enterScene(0, 0);
        }

        if (plot != null)
        {
            ItemTemplate aType;
            if (plot.itemId > 0
                    && (aType = Catalog2.findObject(plot.itemId)) != null)
            {
                SpriteFrame6 spr = Catalog2.tileFrames[aType.agility];
                Image img = Image.createImage(Catalog2.getTile((int) spr.tileIndex).image, spr.srcX * ButtonScreen.scale, spr.srcY * ButtonScreen.scale, spr.frameWidth * ButtonScreen.scale, spr.frameHeight * ButtonScreen.scale, 0);
                main.Navigator.showEffect(0, plot.crop.x, (plot.crop.y + plot.crop.yOffset) - 50, img, -1);
            }
            // Xóa ô khỏi danh sách của Controller2
            GameEngine.farmPlots.removeElement(plot);
        }
    }

    /**
     * Kết quả từ máy chủ: thành công thì đặt lại trạng thái và về màn hình bình thường.
     *
     * @param success  thành công hay không
     * @param message  thông báo từ server (hiện ra nếu thất bại)
     */
    public void onLoadResult(final boolean success, final String message)
    {
        if (success) {
            this.plotState.reset();
            super.leftButton = plantingSlot;
            reset();
            CameraController2.setMargin(main.Navigator.width / 3);
            main.Navigator.resetInput();
            enterScene(0, 0);
        } else {
            // Thất bại → hiện thông báo
            main.Navigator.showDialog(message, 0, this);
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // Xử lý nhấn nút
    // ════════════════════════════════════════════════════════════════════════

    public void onKeyReleased(final int buttonIndex)
    {
        switch (buttonIndex) {
            case 0:  harvestPlot(); break;
            default: break;
        }
    }

    public void onDrag(final int dx, final int dy) {}

    // ════════════════════════════════════════════════════════════════════════
    // Rời ô đất
    // ════════════════════════════════════════════════════════════════════════

    /**
     * Đưa người chơi ra khỏi ô đất:
     *  1. Dịch người chơi 18 theo hướng đang đứng và lên 10.
     *  2. Đặt lại bước cuộn camera.
     *  3. Xóa CropPlot khỏi Controller2.
     *  4. Đặt lại Controller2.
     */
    private void harvestPlot()
    {
        main.MidletContext.player.resetMotion();

        if (main.MidletContext.player.speed == 0) {
            main.MidletContext.player.x -= 18;
        } else {
            main.MidletContext.player.x += 18;
        }
        main.MidletContext.player.y -= 10;

        CameraController2.setMargin(main.Navigator.width / 10);
        GameEngine.farmPlots.removeElement(this.plotState);
        GameEngine.clearSelection();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chc");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
