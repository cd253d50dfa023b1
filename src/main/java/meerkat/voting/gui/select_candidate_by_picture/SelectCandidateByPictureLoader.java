/*
 * Loads the select-by-picture view from its FXML resource and returns the controller that FXML
 * created, already given its scene, stage and configuration.
 */
package meerkat.voting.gui.select_candidate_by_picture;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.stage.Stage;

import meerkat.voting.gui.TwoWayNode;
import meerkat.voting.gui.VotingBoothConfiguration;

public class SelectCandidateByPictureLoader {
	private static final String SELECT_CANDIDATE_BY_PICTURE_FXML_PATH =
			"/view/select_candidate_by_picture.fxml";

	/**
	 * The stage is handed to the controller, whose handlers close it, set its scene and show it
	 * again.
	 */
	private Stage currentStage;
	private FXMLLoader fxmlLoader;

	private VotingBoothConfiguration config;

	public SelectCandidateByPictureLoader(Stage primaryStage,
										  VotingBoothConfiguration config) throws IOException {
		// Only the loader is created here. The FXML is not read until GetSelectCandidateByPicture,
		// so problems in the view show up there, not in the constructor.
		fxmlLoader = new FXMLLoader(getClass().getResource(SELECT_CANDIDATE_BY_PICTURE_FXML_PATH));
		currentStage = primaryStage;
		this.config = config;
	}

	public TwoWayNode GetSelectCandidateByPicture() throws IOException{
		// load builds the node tree and the controller that the FXML names. getController returns
		// that instance only after load.
		Parent selectCandidateByPicture = fxmlLoader.load();
		SelectCandidateByPictureController controller = fxmlLoader.getController();
		// The controller is given its root, stage and config before it is returned. Its previous
		// and next scenes are not linked here.
		controller.SetParent(selectCandidateByPicture);
		controller.SetStage(currentStage);
		controller.SetConfig(config);

		return controller;
	}
}
