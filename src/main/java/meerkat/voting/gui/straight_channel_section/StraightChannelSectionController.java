/*
 * Straight channel section screen. Each FXML mouse handler hides the shared stage, swaps in the
 * previous scene (the welcome splash) and next scene (selection by name), and shows the stage
 * again.
 */
package meerkat.voting.gui.straight_channel_section;

import javafx.fxml.FXML;
import javafx.scene.input.MouseEvent;

import meerkat.voting.gui.TwoWayNode;

public class StraightChannelSectionController extends TwoWayNode {
	@FXML
	private void GetToWelcomeSplash(MouseEvent mousePressed){
		currentStage.close();
		currentStage.setScene(previous);
		currentStage.show();
	}

	@FXML
	private void GetToSelectByName(MouseEvent mousePressed){
		currentStage.close();
		currentStage.setScene(next);
		currentStage.show();
	}
}
