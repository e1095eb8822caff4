package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The tutorial's skip softkey: every action is allowed from now on, the box closes and the camera
 * is released.
 */
final class TutorialSkipCommand implements Command3 {
    public void execute2() {
        TutorialScreen.skipAll = true;
        TutorialScreen.tutorialActive = false;
        CameraController2.frozen = false;
        main.Navigator.tutorial = null;
        main.Navigator.tutorialActive = false;
        // The soft key that skipped is not seen by the screen under the box.
        main.Navigator.clearInput();
    }
}
