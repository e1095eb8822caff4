package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Màn hình trồng cây — người chơi bấm các phím 2/4/6/8 theo chuỗi ảnh nhận từ máy chủ.
 */
public final class SowingScene extends Screen
{
    // ── Singleton ────────────────────────────────────────────────────────────
    private static SowingScene instance;

    public static SowingScene getInstance() {
        if (instance == null) return instance = new SowingScene();
        return instance;
    }

    // ── Các nút trên thanh menu ──────────────────────────────────────────────
    private MenuItem plantingSlot;   // nút trái mặc định
    private MenuItem harvestSlot;    // nút khi đang chọn ô đất
    private MenuItem waterSlot;      // nút sau khi ô đất đã xong

    // ── Ảnh / sprite ────────────────────────────────────────────────────────
    public   Image        sceneImage;   // ảnh "cucphao"
    public   SpriteSheet2 cursorSprite; // sprite "ca"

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

        this.plantingSlot  = new MenuItem(Constants.PLANT_LABEL,   0);
        this.waterSlot     = new MenuItem(Constants.WATER_LABEL,   1);
        this.harvestSlot= new MenuItem(Constants.HARVEST_LABEL,  2);

        super.leftMenu = plantingSlot;

        ResourceArchive.open(Constants.SCENE_FILE);
        this.sceneImage = ResourceArchive.loadImage("cucphao");
        this.cursorSprite = SpriteSheet2.load(
                "ca",
                14 * ActionDispatcher.scale,
                14 * ActionDispatcher.scale);
        ResourceArchive.release();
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
                    if (main.game.player.state != 2 && main.game.player.state != 13) {
                        Controller2.getInstance().reset();
                    }
                    final BaseHandler handler = SoundManager.getInstance();
                    handler.send((byte) 82);
                    handler.flush();
                    main.ui.refresh();
                    super.leftMenu = Controller2.getInstance().leftItem;
                    super.rightMenu = Controller2.getInstance().rightItem;
                    return;
                }
            case 1:
                SoundManager.getInstance().sendCancel();
                main.ui.refresh();
                return;
            case 2:
                harvestPlot();
                SoundManager.getInstance().sendCancel();
                break;
            default:
                break;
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
        this.menuHeight = main.ui.height - main.ui.height / 4;
        if (this.menuHeight > main.ui.height - 70 * ActionDispatcher.scale)
        {
            this.menuHeight = main.ui.height - 70 * ActionDispatcher.scale;
        }
        this.menuY = 60;
        if (this.menuY < (main.ui.width - GameStateFlags.mapWidth * 24) / 2
                + 50 * ActionDispatcher.scale)
        {
            this.menuY = (main.ui.width - GameStateFlags.mapWidth * 24) / 2
                    + 50 * ActionDispatcher.scale;
        }
        this.frameIndex = 0;

        // Ô bên phải là loại 100, 16 hoặc 13 thì đứng hướng 0
        final int index = GameStateFlags.cellIndex(screenX, screenY);
        final int tileType = GameStateFlags.tiles[index + 1];
        if (tileType == 100 || tileType == 16 || tileType == 13) {
            main.game.player.moveDirection = 0;
            this.menuY = main.ui.width - this.menuY;
        }
        else {
            main.game.player.moveDirection = MapEntity.defaultState;
        }

        // Di chuyển người chơi đến ô đất được bấm
        main.game.player.moveTo(screenX, screenY);

        // Báo server đã chọn ô đất
        final BaseHandler handler = SoundManager.getInstance();
        handler.send((byte) 86);
        handler.flush();

        main.ui.refresh();

        super.activeMenu = harvestSlot;

        main.ui.update();
        return true;
    }

    /**
     * Vòng tick: cập nhật Controller2, rồi xử lý lần chụp đang diễn ra.
     */
    public void update()
    {
        Controller2.getInstance().update();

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
        if (main.game.player.state == 2) {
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
            Controller2.getInstance().onKey(keyCode);
            return;
        }

        // Ghi nhận phím bấm vào mảng keys[]
        switch (keyCode) {
            case '2':
            case '4':
            case '6':
            case '8':
                main.ui.keys[keyCode - 48] = true;
                break;
        }
    }

    /**
     * Xử lý input bàn phím khi đang chụp.
     */
    public void handleKeys() {
        if (this.plotState.active && !this.plotState.finished) {
            if (main.ui.isKeyPressed(2)) {
                recordKey(2);
            } else if (main.ui.isKeyPressed(4)) {
                recordKey(1);
            } else if (main.ui.isKeyPressed(6)) {
                recordKey(3);
            } else if (main.ui.isKeyPressed(8)) {
                recordKey(4);
            }
        }

        super.handleKeys();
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
            CacheLoader.store(frameIndex, keyType);
        }
        frameIndex++;

        if (main.game.player.state != 2) {
            this.plotState.setStage(0);
            this.frameDelay = 2;
        }

        // Đủ tất cả frame -> gửi dữ liệu đến server
        if (frameIndex >= keySequence.length) {
            this.plotState.setStage(0);
            this.plotState.finished = true;
            SoundManager.getInstance().playSound(keySequence);
            main.ui.refresh();
        }
    }

    /**
     * Vẽ lên Graphics g.
     */
    public void paint(final Graphics g)
    {
        Controller2.getInstance().paint(g);

        main.ui.font.drawText(g, Constants.TITLE + CollisionMap.countB, 2, 0, 0);

        // Đang chụp & có mã hợp lệ mới vẽ khung frame
        if (this.plotState.active && !this.plotState.finished && this.cropType != -1)
        {
            final Graphics g2 = g;
            final SowingScene menu = this;
            main.ui.drawBackground(g2);

            // Dịch góc vẽ theo tọa độ camera hiện tại
            g2.translate(
                    -CameraController.getInstance().viewX,
                    -CameraController.getInstance().viewY
            );

            if (CacheLoader.busy) {
                main.ui.font.drawText(g2, Resources.waitText, this.cropX, this.cropY * ActionDispatcher.scale, 0);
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
                            menu.cropY * ActionDispatcher.scale - 1,
                            menu.frames[menu.frameIndex].getWidth() + 2,
                            menu.frames[menu.frameIndex].getHeight() + 2,
                            5, 5
                    );
                    g2.drawImage(
                            menu.frames[menu.frameIndex],
                            menu.cropX,
                            menu.cropY * ActionDispatcher.scale,
                            0
                    );
                }
            }
        }

        super.paint(g);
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
        final Crop crop = GameStateFlags.getCrop(cropId);
        if (crop == null) return;

        // Chủ cây đã có CropPlot cũ thì xóa đi
        CropPlot plot;
        if ((plot = findCropByPlayer(crop.ownerId)) != null) {
            Controller2.plots.removeElement(plot);
        }

        plot = new CropPlot();

        if (crop.ownerId == main.game.player.id)
        {
            main.ui.resetInput();
            this.plotState = plot;
        }
        else
        {
            plot = new CropPlot();
        }

        Controller2.plots.addElement(plot);

        if (crop.state != 2)
        {
            if (crop.ownerId != main.game.player.id)
            {
                plot.crop    = crop;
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

        if (CollisionMap.handleItemResponse(this, plot, itemId, cropType)) return;

        // ── Bật chế độ ghi phím ─────────────────────────────────────────
        if (plot != null && plot.stage != 0)
        {
            if (plot.crop.state != 13 && plot.crop.state != 2) return;
            if (plot.active) return;

            plot.active = true;
            plot.setStage(0);
            plot.crop.state = 2;
            plot.itemId  = itemId;

            if (cropType != -1) {
                main.ui.spawnText(Constants.MSG_GAIN, plot.crop.x, plot.crop.y - 60, 1, -1);
            }

            // ── Chỉ xử lý thêm nếu đây là ô đất của chính người chơi ─
            if (ownerId == main.game.player.id)
            {
                this.lastKeyTime = System.currentTimeMillis();
                this.frameIndex  = 0;
                this.frameDelay    = 2;

                // Tạo mảng ảnh từ dữ liệu nhận
                this.frames      = new Image[layers.length];
                this.keySequence  = new byte[layers.length];
                for (int i = 0; i < this.frames.length; ++i) {
                    this.frames[i] = RecordStorage.createImage(layers[i]);
                }

                this.cropType = cropType;

                this.cropX = plotState.path[plotState.pathCount - 2].x;
                this.cropY = plotState.path[plotState.pathCount - 2].y - 30;

                CacheLoader.setKeys(layers);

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

        if (plot.crop.state != 2 && plot.crop.state != 13) {
            Controller2.plots.removeElement(plot);
            return;
        }

        if (growth < 0) {
            main.ui.spawnText(Constants.MSG_LOSS, plot.crop.x, plot.crop.y - 60, 1, -1);
        }

        CollisionMap.handleMapCheck(ownerId, growth);

        // Đánh dấu ô này đã xong
        plot.itemId      = growth;
        plot.finished = true;
        plot.setStage(0);

        if (plot.crop.ownerId == main.game.player.id) {
            super.activeMenu = waterSlot;
            main.ui.resetInput();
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
        for (int i = 0; i < Controller2.plots.size(); ++i) {
            final CropPlot plot;
            if ((plot = (CropPlot) Controller2.plots.elementAt(i)).crop.ownerId == ownerId)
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

        if (ownerId == main.game.player.id)
        {
            super.leftMenu  = plantingSlot;
            super.activeMenu = harvestSlot;
            main.ui.resetInput();

            if (plot != null) enterScene(0, 0);
        }

        if (plot != null)
        {
            MonsterDetail aType;
            if (plot.itemId > 0
                    && (aType = (MonsterDetail) ItemLookup.find((short) plot.itemId)) != null)
            {
                SpriteFrame6 spr = ItemLookup.items[aType.spriteIndex];
                Image img = Image.createImage(ItemLookup.getSheet((int) spr.sheetId).image, spr.srcX * ActionDispatcher.scale, spr.srcY * ActionDispatcher.scale, spr.frameWidth * ActionDispatcher.scale, spr.frameHeight * ActionDispatcher.scale, 0);
                main.ui.spawnImage(1, plot.crop.x, (plot.crop.y + plot.crop.offsetY) - 50, img, -1);
            }
            // Xóa ô khỏi danh sách của Controller2
            Controller2.plots.removeElement(plot);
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
            super.leftMenu = plantingSlot;
            reset();
            CameraController.setScrollStep(main.ui.width / 3);
            main.ui.resetInput();
            enterScene(0, 0);
        } else {
            // Thất bại → hiện thông báo
            main.ui.showMessage(message, 0, this);
        }
    }

    // ════════════════════════════════════════════════════════════════════════
    // Xử lý nhấn nút
    // ════════════════════════════════════════════════════════════════════════

    public void onClick(final int buttonIndex)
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
        main.game.player.refresh();

        if (main.game.player.moveDirection == 0) {
            main.game.player.x -= 18;
        } else {
            main.game.player.x += 18;
        }
        main.game.player.y -= 10;

        CameraController.setScrollStep(main.ui.width / 10);
        Controller2.plots.removeElement(this.plotState);
        Controller2.getInstance().reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chc");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
