/*
 * Emits the body of one tab section for a slot that takes a scope receiver, a Composer and a
 * changed bitmask. invoke reads tabIndex and null-checks the receiver with getClass. It then asks
 * the Composer through shouldExecute whether to run, and otherwise calls skipToGroupEnd. Each
 * label is an English literal, or in a Persian locale an escaped literal passed through
 * LocaleFormatter.localizeText. Cases 1 and 2 build their Row and Column layout nodes directly
 * through ComposeUiNode setters and NodeUpdater rather than through layout composables.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Seven bodies chosen by tabIndex: 0 Format, 1 Tools row with count, 2 open-video prompt, 3 Jobs,
 * 4 empty exports message, 5 Settings, any other value About. Cases 0 and 1 cast the receiver to
 * RowScope, case 2 to BoxScope, 3 and 4 to ColumnScope, and the rest, items of the Settings page,
 * to LazyItemScope, so a receiver of the wrong type throws ClassCastException.
 */
public final class TabScreenContent implements Function3 {
   /**
    * Fixed at construction; values 0 to 5 pick their own cases and every other value, negative
    * ones too, falls to the About branch.
    */
   public final int tabIndex;
   /**
    * Supplies text colors: ink2 for titles and headlines, ink for captions, body text and the tool
    * count; the About branch hands the whole object to AboutBody.
    */
   public final CutlineColors navState;

   public TabScreenContent(CutlineColors navState, int tabIndex) {
      this.tabIndex = tabIndex;
      this.navState = navState;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int tabIndex = this.tabIndex;
      // Holds the plain Modifier.Companion, so no width fill is applied; case 1 pads it, and case
      // 2 materializes it unchanged for both columns and sizes the Spacer from it.
      Modifier fillMaxWidth = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      // Never reassigned, so every "? true : resetAfter" reduces to the plain comparison written
      // out in cases 1 and 2.
      boolean resetAfter = false;
      CutlineColors navState = this.navState;
      switch (tabIndex) {
         case 0:
            {
               RowScope scope = (RowScope) receiver;
               Composer composer = (Composer) composerArg;
               // Unboxing the changed value throws NullPointerException when it is null, before
               // anything is emitted.
               int changed = (Integer) changedArg;
               // getClass only null-checks the receiver; the RowScope is not used further in this
               // case.
               scope.getClass();
               // The first argument is false only when bit 4 is set and bit 0 is clear: changed =
               // 16 gives false, while 0, 1 or 17 give true. When shouldExecute returns false, only
               // skipToGroupEnd runs and no text is emitted.
               if (!composer.shouldExecute((changed & 0x11) != 16 ? true : resetAfter, changed & 1)) {
                  composer.skipToGroupEnd();
               } else {
                  String label;
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u0641\u0631\u0645\u062a");
                  } else {
                     label = "Format";
                  }

                  // Caption style copied with SemiBold weight through ComposeCalls.withWeight; the
                  // other captions in this method use the plain caption style.
                  TextStyle style = ComposeCalls.withWeight(
                          AppTypography.captionStyle(),
                          FontWeight.Companion.getSemiBold()
                  );
                  // Besides text, color and style, this call passes a null modifier and the same
                  // zero, null and false values as the other Material3.text calls here.
                  Material3.text(label, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
               }

               return unit;
            }
         case 1:
            {
               // The RowScope receiver is only null-checked; the Row below is emitted as a new
               // layout node inside it.
               RowScope col = (RowScope) receiver;

               Composer density = (Composer) composerArg;
               int changed = (Integer) changedArg;
               col.getClass();
               // Same gate as case 0 with the comparison written directly: changed 16 passes false
               // and 17 passes true.
               if (!density.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  density.skipToGroupEnd();
               } else {
                  // The Row's modifier is DpModifiers.padding on the empty modifier, with 6.0 as
                  // the only nonzero size and 13 as the last argument.
                  Modifier modifier = DpModifiers.padding(fillMaxWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13);

                  // Start arrangement and top alignment: title and count are placed from the start
                  // edge with their tops aligned, and the weighted title takes the width left
                  // over.
                  MeasurePolicy rememberedMeasurePolicy = RowKt.rowMeasurePolicy(
                          Arrangement.INSTANCE.getStart(),
                          Alignment.Companion.getTop(),
                          density,
                          0
                  );
                  // Long.hashCode folds the key hash to an int as (int)(h ^ (h >>> 32)); for example
                  // 0x1_0000_0002 gives 3.
                  int compositeKeyHash = Long.hashCode(density.getCompositeKeyHashCode());
                  // Key hash, composition locals and the materialized modifier are read before the
                  // node starts, then written into it by the setters after createNode or useNode.
                  CompositionLocalMap cUpdater = density.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(density, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 nodeComposerOwner = ComposeUiNode.Companion.getConstructor();

                  // Each startReusableNode() in this method is followed by exactly one endNode()
                  // before its branch ends; case 2 has two of each.
                  density.startReusableNode();

                  // Inserting, not the shouldExecute call above.
                  if (density.getInserting()) {
                     // While inserting, a fresh node is built from ComposeUiNode's constructor
                     // function; on recomposition useNode moves onto the node already present.
                     density.createNode(nodeComposerOwner);
                  } else {
                     density.useNode();
                  }
                  // The node receives, in order, the measure policy, the composition locals, the
                  // composite key hash, the deactivated-node assertion through NodeUpdater.init,
                  // and the modifier.
                  NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), density, rememberedMeasurePolicy);

                  NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density, cUpdater);
                  Function2 effectiveCoords = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // Boxed because the key-hash setter is a Function2 over objects.
                  Integer boxedHash = compositeKeyHash;
                  NodeUpdater.set(effectiveCoords, density, boxedHash);

                  Function1 viewHosted = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                  NodeUpdater.init(density, viewHosted);

                  NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), density, materialized);

                  String layoutManager;
                  if (LocaleFormatter.isPersianLocale()) {
                     layoutManager = LocaleFormatter.localizeText("\u0627\u0628\u0632\u0627\u0631\u0647\u0627");
                  } else {
                     layoutManager = "Tools";
                  }

                  TextStyle titleStyle = AppTypography.titleStyle();
                  long titleColor = navState.ink2;
                  // Only the title gets the weight(1.0F, true) modifier; the count text after it gets
                  // none.
                  Material3.text(layoutManager, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, density, 0, 0, 131064);

                  // The count is the number of Mode entries with the locale's digits.
                  String count = LocaleFormatter.localizeText(String.valueOf(Mode.getEntries().size()));

                  TextStyle countStyle = AppTypography.captionStyle();
                  // The count has no modifier and uses plain captionStyle with ink, so it keeps
                  // its measured width after the weighted title.
                  Material3.text(count, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, density, 0, 0, 131066);
                  density.endNode();
               }

               return unit;
            }
         case 2:
            {
               // The BoxScope receiver is only null-checked; the column nodes below are emitted
               // inside whatever box invokes this.
               BoxScope tl1 = (BoxScope) receiver;
               Composer restartGroup2 = (Composer) composerArg;
               int changed = (Integer) changedArg;
               tl1.getClass();
               if (!restartGroup2.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  restartGroup2.skipToGroupEnd();
               } else {
                  Alignment.Horizontal alignment5 = Alignment.Companion.getCenterHorizontally();
                  // Outer column: top arrangement, children centered horizontally, flags 48 for
                  // the policy call; it holds the icon tile, the spacer and the inner column.
                  MeasurePolicy measurePolicy6 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment5, restartGroup2, 48);
                  // Same key-hash folding as case 1; the constructor and setter functions fetched
                  // for this outer node are reused for the inner node below.
                  int compositeKeyHash7 = Long.hashCode(restartGroup2.getCompositeKeyHashCode());
                  CompositionLocalMap localMap8 = restartGroup2.getCurrentCompositionLocalMap();
                  Modifier withRemembered9 = ComposedModifierKt.materializeModifier(restartGroup2, fillMaxWidth);
                  ComposeUiNode.Companion.getClass();
                  Function0 nodeComposerOwner10 = ComposeUiNode.Companion.getConstructor();

                  restartGroup2.startReusableNode();
                  if (restartGroup2.getInserting()) {
                     restartGroup2.createNode(nodeComposerOwner10);
                  } else {
                     restartGroup2.useNode();
                  }

                  Function2 viewHosted11 = ComposeUiNode.Companion.getSetMeasurePolicy();
                  NodeUpdater.set(viewHosted11, restartGroup2, measurePolicy6);
                  Function2 effectiveCoords12 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  NodeUpdater.set(effectiveCoords12, restartGroup2, localMap8);
                  Integer boxedHash = compositeKeyHash7;
                  Function2 nodeComposerOwner14 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  NodeUpdater.set(nodeComposerOwner14, restartGroup2, boxedHash);
                  Function1 selectableKey15 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                  NodeUpdater.init(restartGroup2, selectableKey15);
                  Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                  NodeUpdater.set(modifierSetter, restartGroup2, withRemembered9);

                  // Icon tile from NavIcons.Brand and Icons.plus at size 52.0, followed by a 14.0
                  // Spacer that separates it from the text column.
                  EglGlUtils.iconTile(NavIcons.Brand, Icons.plus, 52.0F, restartGroup2, 390, 0);
                  SpacerKt.Spacer(DpModifiers.height(fillMaxWidth, 14.0F), restartGroup2, 6);
                  // The inner column aligns to the start, so title and subtitle line up at their
                  // start edge inside the centered outer column.
                  MeasurePolicy measurePolicy17 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartGroup2, 0);
                  int compositeKeyHash18 = Long.hashCode(restartGroup2.getCompositeKeyHashCode());
                  CompositionLocalMap localMap19 = restartGroup2.getCurrentCompositionLocalMap();
                  Modifier withRemembered20 = ComposedModifierKt.materializeModifier(restartGroup2, fillMaxWidth);

                  restartGroup2.startReusableNode();
                  if (restartGroup2.getInserting()) {
                     restartGroup2.createNode(nodeComposerOwner10);
                  } else {
                     restartGroup2.useNode();
                  }

                  NodeUpdater.set(viewHosted11, restartGroup2, measurePolicy17);
                  NodeUpdater.set(effectiveCoords12, restartGroup2, localMap19);
                  // The inner node hands the key hash, its setter and the deactivation assertion
                  // to NodeUpdater.updateKeyHash in one call, instead of the separate set and init
                  // used for the outer node.
                  NodeUpdater.updateKeyHash(compositeKeyHash18, restartGroup2, nodeComposerOwner14, restartGroup2, selectableKey15);
                  NodeUpdater.set(modifierSetter, restartGroup2, withRemembered20);

                  String title;
                  if (LocaleFormatter.isPersianLocale()) {
                     title = LocaleFormatter.localizeText("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0648\u06cc\u062f\u06cc\u0648");
                  } else {
                     title = "Open a video";
                  }

                  TextStyle titleStyle = AppTypography.titleStyle();
                  // Title in titleStyle and ink2, subtitle in captionStyle and ink; both pass a
                  // null modifier.
                  Material3.text(title, null, navState.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, restartGroup2, 0, 0, 131066);
                  String subtitle;
                  if (LocaleFormatter.isPersianLocale()) {
                     subtitle = LocaleFormatter.localizeText("\u06cc\u06a9 \u06cc\u0627 \u0686\u0646\u062f \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u2014 \u0627\u0628\u0632\u0627\u0631 \u0631\u0627 \u0628\u0639\u062f\u0627\u064b");
                  } else {
                     subtitle = "Pick one or many \u2014 choose tools after";
                  }

                  TextStyle subtitleStyle = AppTypography.captionStyle();
                  Material3.text(subtitle, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, restartGroup2, 0, 0, 131066);
                  // Two endNode() calls, one for each startReusableNode() in this branch.
                  restartGroup2.endNode();
                  restartGroup2.endNode();
               }

               return unit;
            }
         case 3:
            {
               ColumnScope bp1 = (ColumnScope) receiver;
               Composer restartGroup4 = (Composer) composerArg;
               int changed = (Integer) changedArg;
               bp1.getClass();
               // Jobs, exports, Settings and About repeat case 0's gate and skip the whole group
               // when it yields false.
               if (!restartGroup4.shouldExecute((changed & 0x11) != 16 ? true : resetAfter, changed & 1)) {
                  restartGroup4.skipToGroupEnd();
               } else {
                  String label;
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u06a9\u0627\u0631\u0647\u0627");
                  } else {
                     label = "Jobs";
                  }

                  // Jobs and Settings use headlineStyle, while cases 1 and 2 title their sections
                  // with titleStyle.
                  TextStyle titleStyle = AppTypography.headlineStyle();
                  Material3.text(label, null, navState.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, restartGroup4, 0, 0, 131066);
               }

               return unit;
            }
         case 4:
            {
               ColumnScope bp2 = (ColumnScope) receiver;
               Composer restartGroup6 = (Composer) composerArg;
               int changed = (Integer) changedArg;
               bp2.getClass();
               if (!restartGroup6.shouldExecute((changed & 0x11) != 16 ? true : resetAfter, changed & 1)) {
                  restartGroup6.skipToGroupEnd();
               } else {
                  String message;
                  if (LocaleFormatter.isPersianLocale()) {
                     message = LocaleFormatter.localizeText("\u0647\u0646\u0648\u0632 \u062e\u0631\u0648\u062c\u06cc\u200c\u0627\u06cc \u0646\u06cc\u0633\u062a. \u0627\u0632 \u062e\u0627\u0646\u0647 \u06cc\u06a9 \u0627\u0628\u0632\u0627\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                  } else {
                     message = "No exports yet. Pick a tool on Home to start one.";
                  }

                  // The empty-exports message uses bodyStyle rather than captionStyle.
                  TextStyle messageStyle = AppTypography.bodyStyle();
                  Material3.text(message, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, restartGroup6, 0, 0, 131066);
               }

               return unit;
            }
         case 5:
            {
               LazyItemScope bp3 = (LazyItemScope) receiver;
               Composer restartGroup8 = (Composer) composerArg;
               int changed = (Integer) changedArg;
               bp3.getClass();
               if (!restartGroup8.shouldExecute((changed & 0x11) != 16 ? true : resetAfter, changed & 1)) {
                  restartGroup8.skipToGroupEnd();
               } else {
                  String label;
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
                  } else {
                     label = "Settings";
                  }

                  TextStyle titleStyle = AppTypography.headlineStyle();
                  Material3.text(label, null, navState.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, restartGroup8, 0, 0, 131066);
               }

               return unit;
            }
         default:
            {
               LazyItemScope bp7 = (LazyItemScope) receiver;
               Composer restartGroup12 = (Composer) composerArg;
               int changed = (Integer) changedArg;
               bp7.getClass();
               if (!restartGroup12.shouldExecute((changed & 0x11) != 16 ? true : resetAfter, changed & 1)) {
                  restartGroup12.skipToGroupEnd();
               } else {
                  // Unlike the other cases, About does not call Material3.text; it passes its
                  // label and a remembered body lambda to SectionContent.SectionTitle.
                  String label;
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u062f\u0631\u0628\u0627\u0631\u0647");
                  } else {
                     label = "About";
                  }

                  // The body lambda is remembered under a fixed key and gets navState through AboutBody.
                  SectionContent.SectionTitle(label, ComposableLambdaKt.rememberComposableLambda(-1898704005, true, new AboutBody(navState), restartGroup12, 54), restartGroup12, 48);
               }

               return unit;
            }
      }
   }
}
