/*
 * Starts VotingBoothGUIManager on its own and calls callShutDown, which ends the JavaFX application,
 * so no test can follow it in this JVM.
 */
package meerkat.voting.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;

import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.testfx.api.FxToolkit;
import org.testfx.util.WaitForAsyncUtils;

class CallShutDownTest {
	@Test
	void callShutDownClosesTheWindow() throws Exception {
		Stage stage = FxToolkit.registerPrimaryStage();
		VotingBoothGUIManager booth = (VotingBoothGUIManager) FxToolkit.setupApplication(VotingBoothGUIManager.class);
		WaitForAsyncUtils.asyncFx(booth::callShutDown).get();
		assertFalse(stage.isShowing());
	}
}
