/*
 * An Action that clears popup and camera state, copies a_13 into the view's b, then calls e() on
 * the AlertManager and ContextMenu singletons.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetSessionAction implements Action {

	static {
		CalraRel.classLoaded("bab");
	}

	public final void execute() {
		main.PopupState.h_2 = false;
		main.PopupState.a_17 = null;
		CameraController2.b_2 = false;
		((BaseView) AbstractScreen.a_2()).b = AbstractScreen.a_2().a_13;
		AlertManager.a_2().e();
		ContextMenu.a_2().e();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bab");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
