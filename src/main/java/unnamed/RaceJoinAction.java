/*
 * Command that queues its stored id and flag together with the text in the navigator's input
 * field, then refreshes the navigator.
 */
package unnamed;

import calrarel.CalraRel;

final class RaceJoinAction
  implements Command3
{
  private final int actionId;
  private final byte actionFlag;
  
  RaceJoinAction(int paramInt, byte paramByte)
  {
    actionId = paramInt;
    actionFlag = paramByte;
  }
  
  public final void execute2()
  {
    InputField2 localInputField2 = main.Navigator.inputField;
    CommandQueue.getInstance().enqueue(actionId, actionFlag, localInputField2.editor.getText());
    main.Navigator.refresh();
  }
  
  static
  {
    CalraRel.classLoaded("cvp");
  }
  
  /**
   * Makes the same registration call as the static block, on demand.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("cvp");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
