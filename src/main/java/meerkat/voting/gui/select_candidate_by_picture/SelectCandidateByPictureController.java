/*
 * Screen where the voter selects a candidate by picture. Each FXML mouse handler hides the shared
 * stage, swaps in the previous scene (selection by name) and next scene (the ballot summary), and
 * shows the stage again.
 */
package meerkat.voting.gui.select_candidate_by_picture;

import javafx.fxml.FXML;
import javafx.scene.input.MouseEvent;

import meerkat.voting.gui.TwoWayNode;

public class SelectCandidateByPictureController extends TwoWayNode {
	@FXML
	private void GetToSelectByName(MouseEvent mousePressed){
		currentStage.close();
		currentStage.setScene(previous);
		currentStage.show();
	}

	@FXML
	private void GetToBallotSummary(MouseEvent mousePressed){
		currentStage.close();
		currentStage.setScene(next);
		currentStage.show();
	}
}
