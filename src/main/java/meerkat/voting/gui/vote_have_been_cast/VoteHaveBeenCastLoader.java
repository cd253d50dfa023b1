/*
 * Loads the vote-cast view from its FXML resource and returns the controller that FXML created,
 * already given its scene, stage and configuration.
 */
package meerkat.voting.gui.vote_have_been_cast;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.stage.Stage;

import meerkat.voting.gui.TwoWayNode;
import meerkat.voting.gui.VotingBoothConfiguration;

public class VoteHaveBeenCastLoader {
	private static final String VOTE_HAVE_BEEN_CAST_FXML_PATH =
			"/view/vote_have_been_cast.fxml";

	/**
	 * The stage is stored only to hand it to the controller.
	 */
	private Stage currentStage;
	private FXMLLoader fxmlLoader;

	private VotingBoothConfiguration config;

	public VoteHaveBeenCastLoader(Stage primaryStage,
								  VotingBoothConfiguration config) throws IOException {
		// The resource is only located here. The view is read later, in GetVoteHaveBeenCast.
		fxmlLoader = new FXMLLoader(getClass().getResource(VOTE_HAVE_BEEN_CAST_FXML_PATH));
		currentStage = primaryStage;
		this.config = config;
	}

	public TwoWayNode GetVoteHaveBeenCast() throws IOException{
		// load creates both the node tree and the controller declared in the FXML, which
		// getController then returns.
		Parent voteHaveBeenCast = fxmlLoader.load();
		VoteHaveBeenCastController controller = fxmlLoader.getController();
		// The controller gets its root, stage and config here. Since this is the last screen, no
		// next scene is wired up by this loader.
		controller.SetParent(voteHaveBeenCast);
		controller.SetStage(currentStage);
		controller.SetConfig(config);

		return controller;
	}
}
