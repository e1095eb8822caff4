/*
 * Collects the skill records from ContextMenu.skills whose id lies in 111–115 and turns each one
 * into a labelled button, then shows those buttons through ContextMenu.showItems; when none
 * qualify, it opens an action menu instead.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SkillListAction
implements Action {
    SkillListAction() {
    }

    @Override
    public final void execute() {
        perform();
    }

    public final void perform() {
        int i;
        ItemRecord record;
        Vector skillButtons = new Vector();
        Vector skills = ContextMenu.skills;
        for (i = 0; i < skills.size(); ++i) {
            // The range is inclusive, so ids 110 and 116 are skipped while 111 through 115 pass.
            if ((record = (ItemRecord)skills.elementAt(i)).id < 111 || record.id > 115) continue;
            SpriteFrame2 sprite = ContextMenu.getSpriteFor(record.id);
            // The caption is the sprite label followed by the count in parentheses, and the
            // watcher receives the record id.
            skillButtons.addElement(new CustomPaintButton(sprite.label + "(" + record.count + ")", new ScheduleWatcher(record.id), sprite));
        }
        if (skillButtons.size() > 0) {
            ContextMenu.showItems(skillButtons);
        } else {
            // This fallback runs only when no skill id fell within the range.
            AppSettings.showActionMenu(LocalizedStrings.alertTitles[2], LocalizedStrings.dialogTexts[4], new BuildMenuAction2());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zm");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        // Makes the same classLoaded call as staticClinitSuperClone, once, when the class
        // initializes.
        CalraRel.classLoaded("zm");
    }
}
