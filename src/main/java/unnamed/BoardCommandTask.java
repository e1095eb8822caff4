/*
 * Action that writes the command's value into the shared board state under Board.stateId and then
 * commits the given board, so the commit runs after the new value is in place.
 */
package unnamed;

import calrarel.CalraRel;

final class BoardCommandTask implements Action4 {

   private Board board;
   private final Command2 command;

   static {
      CalraRel.classLoaded("cke");
   }

   BoardCommandTask(Board board, Command2 command) {
      this.board = board;
      this.command = command;
   }

   public final void execute() {
      Board.setState(Board.stateId, this.command.value);
      Board.commit(this.board);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cke");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
