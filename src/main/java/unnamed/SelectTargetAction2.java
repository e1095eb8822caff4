/*
 * An action that sends the model's id to ActionDispatcher4 with the current alert's id, or with -1
 * when there is no current alert.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectTargetAction2 implements Action{
	
	private final Entity4 model;

	static {
		CalraRel.classLoaded("yv");
	}

	SelectTargetAction2(Entity4 model){
		this.model = model;
	}

	public final void execute(){
		if(AlertManager.current != null){
			ActionDispatcher4.getInstance().send(model.id, AlertManager.current.id);
		}else{
			ActionDispatcher4.getInstance().send(model.id, -1);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("yv");
	}

	public static void staticSuperCleaningRoutine() {}
}
