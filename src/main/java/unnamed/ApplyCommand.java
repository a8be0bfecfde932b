/*
 * Command named "apply" that carries the exit it acts on.
 */
package unnamed;

public final class ApplyCommand extends Command {
   public final LastExit target;

   public ApplyCommand(LastExit target) {
      super("apply");
      this.target = target;
   }
}
