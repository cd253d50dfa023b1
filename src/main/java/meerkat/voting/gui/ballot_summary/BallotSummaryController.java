/*
 * Ballot summary screen with two FXML mouse handlers. Each hides the shared stage, swaps in either
 * the previous scene (picture selection) or the next scene (cast or audit), and shows the stage
 * again.
 */
package meerkat.voting.gui.ballot_summary;

import javafx.fxml.FXML;
import javafx.scene.input.MouseEvent;

import meerkat.voting.gui.TwoWayNode;

public class BallotSummaryController extends TwoWayNode {
    @FXML
    private void GetToSelectByPicture(MouseEvent mousePressed){
        currentStage.close();
        currentStage.setScene(previous);
        currentStage.show();
    }

    @FXML
    private void GetToCastOrAudit(MouseEvent mousePressed){
        currentStage.close();
        currentStage.setScene(next);
        currentStage.show();
    }
}
