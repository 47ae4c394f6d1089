/*
 * Pointer-input handler that chooses one of seven gesture routines by id and casts target to the
 * type that routine needs, so a mismatched id and target fails with ClassCastException. Each
 * routine is a suspending call. If it returns COROUTINE_SUSPENDED, that marker is passed back
 * unchanged so the coroutine machinery can resume later. Any other result is turned into Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandlerSwitch implements PointerInputEventHandler {
   public final int id;
   public final Object target;

   public PointerHandlerSwitch(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      int id = this.id;
      Object target = this.target;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object unit = Unit.INSTANCE;
      switch(id) {
         case 0: {
            GestureOwner owner = (GestureOwner)target;
            Object result = PointerUtils.awaitGestures(scope, new GestureBlock(owner, null, 0), continuation);
            // Passing the suspension marker through is what lets the caller park the coroutine;
            // returning Unit there would end the gesture loop early.
            return result == suspended ? result : unit;
         }
         case 1: {
            Range range = (Range)target;
            GestureBlock block = new GestureBlock(range, null, 2);
            // This case needs scope to be a PointerInputNode, since it calls awaitScope on it
            // directly.
            Object result = ((PointerInputNode)scope).awaitScope(block, continuation);
            return result == suspended ? result : unit;
         }
         case 2: {
            DragController controller = (DragController)target;
            // The controller is passed twice, once to the drag block and once to a DragCallback
            // with mode 2; the trailing 3 is passed along to detectGestures as well.
            Object result = LayoutHelper.detectGestures(scope, new DragBlock(controller, null), new DragCallback(controller, 2), continuation, 3);
            return result == suspended ? result : unit;
         }
         case 3: {
            TapController controller = (TapController)target;
            Object result = PointerUtils.awaitGestures(scope, new PointerBlock(controller, null), continuation);
            return result == suspended ? result : unit;
         }
         case 4: {
            ScreenViewModel viewModel = (ScreenViewModel)target;
            // Binds the view model's tryShowContextMenu as a function reference, which the gesture
            // block calls to open the menu.
            BoundMethodRef showMenu = new BoundMethodRef(1, viewModel, ScreenViewModel.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 2);
            Object result = PointerUtils.awaitGestures(scope, new GestureBlock(showMenu, null, 1), continuation);
            if (result != suspended) {
               result = unit;
            }

            return result == suspended ? result : unit;
         }
         case 5: {
            ViewModelHolder holder = (ViewModelHolder)target;
            SelectionLayout selection = holder.selectionLayout;
            TextLayoutHolder layout = holder.textLayout;
            PointerInputNode node = (PointerInputNode)scope;
            node.getClass();
            // The override is based on the view configuration of the layout node that owns this
            // pointer scope, and is handed over together with the selection and text layout.
            ViewConfig config = ConstraintsFactoryAlt.requireLayoutNode(node).viewConfig;
            ViewConfigOverride override = new ViewConfigOverride(0, 0);
            override.base = config;
            Object result = PointerUtils.awaitGestures(scope, new PointerBlock(override, selection, layout, null), continuation);
            if (result != suspended) {
               result = unit;
            }

            return result == suspended ? result : unit;
         }
         default: {
            TouchController controller = (TouchController)target;
            // Every id other than 0–5, negatives included, lands here: the controller is wrapped
            // in a BackgroundTask and run through SideEffects.runScope.
            Object result = SideEffects.runScope(new BackgroundTask(scope, controller, null, 4), continuation);
            if (result != suspended) {
               result = unit;
            }

            return result == suspended ? result : unit;
         }
      }
   }
}
