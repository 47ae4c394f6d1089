package unnamed;

/**
 * Seven bodies chosen by tabIndex: 0 Format, 1 Tools row with count, 2 open-video prompt, 3 Jobs,
 * 4 empty exports message, 5 Settings, any other value About. Cases 0 and 1 cast the receiver to
 * x91, case 2 to ProjectsContext, and the rest to BoundsPair, so a receiver of the wrong type
 * throws ClassCastException.
 */
public final class TabScreenContent implements ThreeArgFunction {
   public final int tabIndex;
   public final ProjectsUiState navState;

   public TabScreenContent(ProjectsUiState navState, int tabIndex) {
      this.tabIndex = tabIndex;
      this.navState = navState;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int tabIndex = this.tabIndex;
      IdentityModifier fillMaxWidth = IdentityModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // Always false, so "cond ? true : resetAfter" below gives the same result as cond alone, the
      // form case 1 uses.
      boolean resetAfter = false;
      ProjectsUiState navState = this.navState;
      switch (tabIndex) {
         case 0:
            {
               x91 scope = (x91) receiver;
               jv0 composer = (jv0) composerArg;
               // changedArg must be a non-null Integer; unboxing null throws NullPointerException.
               int changed = (Integer) changedArg;
               // Throws NullPointerException on a null receiver; the receiver is not used
               // otherwise.
               scope.getClass();
               // The second argument is false only when bit 4 is set and bit 0 is clear: changed =
               // 16 gives false, while 0, 1 or 17 give true. When S returns false, only V runs and
               // no text is emitted.
               if (!composer.S(changed & 1, (changed & 0x11) != 16 ? true : resetAfter)) {
                  composer.V();
               } else {
                  String label;
                  // Every label in this method takes a localized string under the Persian locale
                  // and an English literal otherwise; edit both branches together.
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u0641\u0631\u0645\u062a");
                  } else {
                     label = "Format";
                  }

                  TextStyleSpec style = TextStyleSpec.of(
                          ThemeColors.secondaryText(),
                          0L,
                          0L,
                          gt0.q,
                          null,
                          0L,
                          null,
                          null,
                          null,
                          0L,
                          null,
                          16777211
                  );
                  // Format uses navState.ink, while the titles in cases 1 to 5 use ink2.
                  TextComposables.Text(label, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
               }

               return unit;
            }
         case 1:
            {
               x91 col = (x91) receiver;

               jv0 density = (jv0) composerArg;
               int changed = (Integer) changedArg;
               col.getClass();
               if (!density.S(changed & 1, (changed & 0x11) != 16)) {
                  density.V();
               } else {
                  Modifier modifier = MediaUtils.paddingEdgesDefaults(fillMaxWidth, 0.0F, 6.0F, 0.0F, 13);

                  vc2 rememberedMeasurePolicy = BoxLayout.rememberBoxPolicy(
                          ConstraintsFactoryAlt.boxModifier,
                          WindowBounds.StartAlignment,
                          density,
                          0
                  );
                  // Long.hashCode folds T to an int as (int)(T ^ (T >>> 32)); for example T =
                  // 0x1_0000_0002 gives 3.
                  int compositeKeyHash = Long.hashCode(density.T);
                  b12 cUpdater = density.l();
                  Modifier materialized = EglGlUtils.withRemembered(density, modifier);
                  UiNodeHolder.instance.getClass();
                  NodeConstructor nodeComposerOwner = UiNode.constructor;

                  // Each d0() in this method is followed by exactly one p(true) before its branch
                  // ends; case 2 has two of each.
                  density.d0();

                  // This tests the S field, not the S(int, boolean) method called above.
                  if (density.S) {
                     density.k(nodeComposerOwner);
                  } else {
                     density.n0();
                  }
                  // Every node built here runs its setters in the same order: measure policy,
                  // local map, key hash, initNode, then modifier.
                  n63.c(UiNode.setMeasurePolicy, density, rememberedMeasurePolicy);

                  n63.c(UiNode.setLocalMap, density, cUpdater);
                  NodeSetter effectiveCoords = UiNode.setKeyHash;
                  Integer boxedHash = compositeKeyHash;
                  n63.c(effectiveCoords, density, boxedHash);

                  NodeInit viewHosted = UiNode.initNode;
                  n63.b(density, viewHosted);

                  n63.c(UiNode.setModifier, density, materialized);

                  String layoutManager;
                  if (LocaleFormatter.isPersianLocale()) {
                     layoutManager = LocaleFormatter.localizeText("\u0627\u0628\u0632\u0627\u0631\u0647\u0627");
                  } else {
                     layoutManager = "Tools";
                  }

                  TextStyleSpec titleStyle = ThemeColors.tertiaryText();
                  long titleColor = navState.ink2;
                  // Only the title gets the l91(1.0F, true) modifier; the count text after it gets
                  // none.
                  TextComposables.Text(layoutManager, new l91(1.0F, true), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, density, 0, 0, 131064);

                  // The count is Mode.tools.getLabel() passed through MathUtil.formatNumber.
                  String count = MathUtil.formatNumber(Mode.tools.getLabel());

                  TextStyleSpec countStyle = ThemeColors.secondaryText();
                  TextComposables.Text(count, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, density, 0, 0, 131066);
                  density.p(true);
               }

               return unit;
            }
         case 2:
            {
               ProjectsContext tl1 = (ProjectsContext) receiver;
               jv0 restartGroup2 = (jv0) composerArg;
               int changed = (Integer) changedArg;
               tl1.getClass();
               if (!restartGroup2.S(changed & 1, (changed & 0x11) != 16)) {
                  restartGroup2.V();
               } else {
                  bk alignment5 = WindowBounds.CenterAlignment;
                  vc2 measurePolicy6 = BoxLayout.rememberBoxPolicy(ConstraintsFactoryAlt.boxModifier, alignment5, restartGroup2, 48);
                  int compositeKeyHash7 = Long.hashCode(restartGroup2.T);
                  b12 localMap8 = restartGroup2.l();
                  Modifier withRemembered9 = EglGlUtils.withRemembered(restartGroup2, fillMaxWidth);
                  UiNodeHolder.instance.getClass();
                  NodeConstructor nodeComposerOwner10 = UiNode.constructor;

                  restartGroup2.d0();
                  if (restartGroup2.S) {
                     restartGroup2.k(nodeComposerOwner10);
                  } else {
                     restartGroup2.n0();
                  }

                  NodeSetter viewHosted11 = UiNode.setMeasurePolicy;
                  n63.c(viewHosted11, restartGroup2, measurePolicy6);
                  NodeSetter effectiveCoords12 = UiNode.setLocalMap;
                  n63.c(effectiveCoords12, restartGroup2, localMap8);
                  Integer boxedHash = compositeKeyHash7;
                  NodeSetter nodeComposerOwner14 = UiNode.setKeyHash;
                  n63.c(nodeComposerOwner14, restartGroup2, boxedHash);
                  NodeInit selectableKey15 = UiNode.initNode;
                  n63.b(restartGroup2, selectableKey15);
                  NodeSetter modifierSetter = UiNode.setModifier;
                  n63.c(modifierSetter, restartGroup2, withRemembered9);

                  // Draws the icon at 52, then a spacer of height 14 before the text column.
                  EglGlUtils.drawIcon(NavIcons.Brand, ln.k, 52.0F, restartGroup2, 390, 0);
                  io0.k(restartGroup2, SizeModifiers.height(fillMaxWidth, 14.0F));
                  at measurePolicy17 = ColumnLayout.rememberColumnPolicy(ConstraintsFactoryAlt.columnModifier, WindowBounds.TopAlignment, restartGroup2, 0);
                  int compositeKeyHash18 = Long.hashCode(restartGroup2.T);
                  b12 localMap19 = restartGroup2.l();
                  Modifier withRemembered20 = EglGlUtils.withRemembered(restartGroup2, fillMaxWidth);

                  restartGroup2.d0();
                  if (restartGroup2.S) {
                     // Reuses the node constructor fetched for the outer box.
                     restartGroup2.k(nodeComposerOwner10);
                  } else {
                     restartGroup2.n0();
                  }

                  n63.c(viewHosted11, restartGroup2, measurePolicy17);
                  n63.c(effectiveCoords12, restartGroup2, localMap19);
                  // Stands in for the separate key-hash and initNode calls used for the outer box
                  // and is given the same setters.
                  Plurals.setCompositeKeyHash(compositeKeyHash18, restartGroup2, nodeComposerOwner14, restartGroup2, selectableKey15);
                  n63.c(modifierSetter, restartGroup2, withRemembered20);

                  String title;
                  if (LocaleFormatter.isPersianLocale()) {
                     title = LocaleFormatter.localizeText("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0648\u06cc\u062f\u06cc\u0648");
                  } else {
                     title = "Open a video";
                  }

                  TextStyleSpec titleStyle = ThemeColors.tertiaryText();
                  TextComposables.Text(title, null, navState.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, restartGroup2, 0, 0, 131066);
                  String subtitle;
                  if (LocaleFormatter.isPersianLocale()) {
                     subtitle = LocaleFormatter.localizeText("\u06cc\u06a9 \u06cc\u0627 \u0686\u0646\u062f \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u2014 \u0627\u0628\u0632\u0627\u0631 \u0631\u0627 \u0628\u0639\u062f\u0627\u064b");
                  } else {
                     subtitle = "Pick one or many \u2014 choose tools after";
                  }

                  TextStyleSpec subtitleStyle = ThemeColors.secondaryText();
                  TextComposables.Text(subtitle, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, restartGroup2, 0, 0, 131066);
                  // Two p(true) calls, one for each d0() in this branch.
                  restartGroup2.p(true);
                  restartGroup2.p(true);
               }

               return unit;
            }
         case 3:
            {
               BoundsPair bp1 = (BoundsPair) receiver;
               jv0 restartGroup4 = (jv0) composerArg;
               int changed = (Integer) changedArg;
               bp1.getClass();
               if (!restartGroup4.S(changed & 1, (changed & 0x11) != 16 ? true : resetAfter)) {
                  restartGroup4.V();
               } else {
                  String label;
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u06a9\u0627\u0631\u0647\u0627");
                  } else {
                     label = "Jobs";
                  }

                  TextStyleSpec titleStyle = ThemeColors.titleColor();
                  TextComposables.Text(label, null, navState.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, restartGroup4, 0, 0, 131066);
               }

               return unit;
            }
         case 4:
            {
               BoundsPair bp2 = (BoundsPair) receiver;
               jv0 restartGroup6 = (jv0) composerArg;
               int changed = (Integer) changedArg;
               bp2.getClass();
               if (!restartGroup6.S(changed & 1, (changed & 0x11) != 16 ? true : resetAfter)) {
                  restartGroup6.V();
               } else {
                  String message;
                  if (LocaleFormatter.isPersianLocale()) {
                     message = LocaleFormatter.localizeText("\u0647\u0646\u0648\u0632 \u062e\u0631\u0648\u062c\u06cc\u200c\u0627\u06cc \u0646\u06cc\u0633\u062a. \u0627\u0632 \u062e\u0627\u0646\u0647 \u06cc\u06a9 \u0627\u0628\u0632\u0627\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                  } else {
                     message = "No exports yet. Pick a tool on Home to start one.";
                  }

                  // The empty-exports message uses errorColor rather than secondaryText.
                  TextStyleSpec messageStyle = ThemeColors.errorColor();
                  TextComposables.Text(message, null, navState.ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, restartGroup6, 0, 0, 131066);
               }

               return unit;
            }
         case 5:
            {
               BoundsPair bp3 = (BoundsPair) receiver;
               jv0 restartGroup8 = (jv0) composerArg;
               int changed = (Integer) changedArg;
               bp3.getClass();
               if (!restartGroup8.S(changed & 1, (changed & 0x11) != 16 ? true : resetAfter)) {
                  restartGroup8.V();
               } else {
                  String label;
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a");
                  } else {
                     label = "Settings";
                  }

                  TextStyleSpec titleStyle = ThemeColors.titleColor();
                  TextComposables.Text(label, null, navState.ink2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, restartGroup8, 0, 0, 131066);
               }

               return unit;
            }
         // Any tabIndex outside 0 to 5, negative values included, falls through to About.
         default:
            {
               BoundsPair bp7 = (BoundsPair) receiver;
               jv0 restartGroup12 = (jv0) composerArg;
               int changed = (Integer) changedArg;
               bp7.getClass();
               if (!restartGroup12.S(changed & 1, (changed & 0x11) != 16 ? true : resetAfter)) {
                  restartGroup12.V();
               } else {
                  String label;
                  if (LocaleFormatter.isPersianLocale()) {
                     label = LocaleFormatter.localizeText("\u062f\u0631\u0628\u0627\u0631\u0647");
                  } else {
                     label = "About";
                  }

                  // The body lambda is remembered under a fixed key and gets navState through d8.
                  ComposeHelpers.SectionTitle(label, ConstraintsFactoryAlt.rememberComposableLambda(-1898704005, new d8(19, navState), restartGroup12), restartGroup12, 48);
               }

               return unit;
            }
      }
   }
}
