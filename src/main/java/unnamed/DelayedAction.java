/*
 * Routes a chosen item by actionType. Type 100 asks for confirmation before running a
 * SpinMenuAction2, and type 26 hides the menu, selects the item and refreshes the UI. Every other
 * type either shows the monster details at once or asks for confirmation with messageKey before
 * running a PositionAction built from extra, actionType and value.
 */
package unnamed;

final class DelayedAction implements Action4
{
	private MonsterType target;
	private short itemId;
	private int actionType;
	private String messageKey;
	private int extra;
	private int value;
	
	public DelayedAction(Controller2 controller, MonsterType context, short itemId,
	                     int actionType, String messageKey, int extra, int value)
	{
		target = context;
		this.itemId = itemId;
		this.actionType = actionType;
		this.messageKey = messageKey;
		this.extra = extra;
		this.value = value;
	}
	
	@Override
	public final void execute()
	{
		if (actionType == 100)
		{
			main.canvas.confirm(
				Constants.TEXT_SPIN_CONFIRM,
				new SpinMenuAction2(itemId));
			return;
		} else if (actionType == 26)
		{
			main.canvas.hideMenu();
			Controller2.getInstance().selectItem(itemId);
			UiState.getInstance().refresh();
			return;
		}
		MonsterType ctx = target;
		// A context whose typeId is -1 is replaced by the type looked up from itemId.
		if (target.typeId == -1)
			ctx = ItemLookup.getMonsterType(itemId);
		
		// With extra -1, or with type 17 or 18, no confirmation is asked; with extra 3 and type 5,
		// messageKey is shown first.
		if ((extra == -1) || (actionType == 17) || (actionType == 18))
		{
			Controller2.showDetails(ctx);
		} else
		{
			main.canvas.confirm(
				messageKey,
				new PositionAction(extra, actionType, value));
		}
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmh");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmh");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
