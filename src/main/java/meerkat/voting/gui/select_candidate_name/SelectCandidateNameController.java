/*
 * Screen where the voter selects a candidate by name. Each FXML mouse handler hides the shared
 * stage, swaps in the previous scene (the straight channel section) and next scene (selection by
 * picture), and shows the stage again.
 */
package meerkat.voting.gui.select_candidate_name;

import javafx.fxml.FXML;
import javafx.scene.input.MouseEvent;

import meerkat.voting.gui.TwoWayNode;

public class SelectCandidateNameController extends TwoWayNode {
	@FXML
	private void GetToStraightChannelSection(MouseEvent mousePressed){
		currentStage.close();
		currentStage.setScene(previous);
		currentStage.show();
	}

	@FXML
	private void GetToSelectByPicture(MouseEvent mousePressed){
		currentStage.close();
		currentStage.setScene(next);
		currentStage.show();
	}
}
