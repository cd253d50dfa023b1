/*
 * Loads the ballot summary view from its FXML resource and returns the controller that FXML
 * created, already given its scene, stage and configuration.
 */
package meerkat.voting.gui.ballot_summary;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.stage.Stage;

import meerkat.voting.gui.TwoWayNode;
import meerkat.voting.gui.VotingBoothConfiguration;

public class BallotSummaryLoader {
    private static final String BALLOT_SUMMARY_FXML_PATH =
            "/view/ballot_summary.fxml";

    private Stage currentStage;
    private FXMLLoader fxmlLoader;

    private VotingBoothConfiguration config;

    public BallotSummaryLoader(Stage primaryStage,
                               VotingBoothConfiguration config) throws IOException {
        // A missing resource gives a null URL, and the failure then happens when load runs in
        // GetBallotSummary, not here.
        fxmlLoader = new FXMLLoader(getClass().getResource(BALLOT_SUMMARY_FXML_PATH));
        currentStage = primaryStage;
        this.config = config;
    }

    public TwoWayNode GetBallotSummary() throws IOException{
        Parent ballotSummary = fxmlLoader.load();
        // The controller type comes from the fx:controller attribute in the FXML. load must run
        // first, or getController returns nothing.
        BallotSummaryController controller = fxmlLoader.getController();
        controller.SetParent(ballotSummary);
        controller.SetStage(currentStage);
        controller.SetConfig(config);

        return controller;
    }
}
