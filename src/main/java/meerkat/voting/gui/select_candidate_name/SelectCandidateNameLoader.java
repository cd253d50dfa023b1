/*
 * Loads the select-by-name view from its FXML resource and returns the controller that FXML
 * created, already given its scene, stage and configuration.
 */
package meerkat.voting.gui.select_candidate_name;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.stage.Stage;

import meerkat.voting.gui.TwoWayNode;
import meerkat.voting.gui.VotingBoothConfiguration;

public class SelectCandidateNameLoader {
	private static final String SELECT_CANDIDATE_NAME_FXML_PATH =
			"/view/select_candidate_name.fxml";

	/**
	 * The stage is passed on to the controller, whose handlers swap scenes on it.
	 */
	private Stage currentStage;
	private FXMLLoader fxmlLoader;

	private VotingBoothConfiguration config;

	public SelectCandidateNameLoader(Stage primaryStage,
									 VotingBoothConfiguration config) throws IOException {
		// The FXML is not read here, only located. Reading happens in GetSelectCandidateName.
		fxmlLoader = new FXMLLoader(getClass().getResource(SELECT_CANDIDATE_NAME_FXML_PATH));
		currentStage = primaryStage;
		this.config = config;
	}

	public TwoWayNode GetSelectCandidateName() throws IOException{
		// The controller exists only once load has run, so getController must come after it.
		Parent selectCandidateName = fxmlLoader.load();
		SelectCandidateNameController controller = fxmlLoader.getController();
		// Root, stage and config are set on the controller before it is returned. The neighbouring
		// scenes its handlers switch to are not set by this loader.
		controller.SetParent(selectCandidateName);
		controller.SetStage(currentStage);
		controller.SetConfig(config);

		return controller;
	}
}
