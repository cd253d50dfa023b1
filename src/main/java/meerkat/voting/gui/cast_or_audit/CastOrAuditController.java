/*
 * Cast-or-audit screen whose FXML mouse handler hides the shared stage, swaps in the next scene
 * and shows the stage again.
 */
package meerkat.voting.gui.cast_or_audit;

import javafx.fxml.FXML;
import javafx.scene.input.MouseEvent;

import meerkat.voting.gui.TwoWayNode;

public class CastOrAuditController extends TwoWayNode {
    @FXML
    private void GetToVoteHaveBeenCast(MouseEvent MousePressed){
        currentStage.close();
        currentStage.setScene(next);
        currentStage.show();
    }
}
