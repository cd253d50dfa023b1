/*
 * Welcome splash screen, the first one the voter sees. Its FXML mouse handler hides the shared
 * stage, swaps in the next scene (the straight channel section), and shows the stage again.
 */
package meerkat.voting.gui.welcome_splash;

import javafx.fxml.FXML;
import javafx.scene.input.MouseEvent;

import meerkat.voting.gui.TwoWayNode;

public class WelcomeSplashController extends TwoWayNode {
	@FXML
	private void GetToStraightChannelSection(MouseEvent mousePressed){
		currentStage.close();
		currentStage.setScene(next);
		currentStage.show();
	}
}
