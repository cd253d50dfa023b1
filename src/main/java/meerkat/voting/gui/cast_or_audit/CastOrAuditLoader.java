/*
 * Loads the cast-or-audit view from its FXML resource and returns its FXML-created controller with
 * scene, stage and configuration set.
 */
package meerkat.voting.gui.cast_or_audit;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.stage.Stage;

import meerkat.voting.gui.TwoWayNode;
import meerkat.voting.gui.VotingBoothConfiguration;

public class CastOrAuditLoader {
	private static final String CAST_OR_AUDIT_FXML_PATH =
			"/view/cast_or_audit.fxml";

	private Stage currentStage;
	private FXMLLoader fxmlLoader;

	private VotingBoothConfiguration config;

	public CastOrAuditLoader(Stage primaryStage,
							 VotingBoothConfiguration config) throws IOException {
		// Only the resource location is resolved here. The file is read in GetCastOrAudit, where a
		// read failure surfaces as IOException.
		fxmlLoader = new FXMLLoader(getClass().getResource(CAST_OR_AUDIT_FXML_PATH));
		currentStage = primaryStage;
		this.config = config;
	}

	public TwoWayNode GetCastOrAudit() throws IOException{
		Parent castOrAudit = fxmlLoader.load();
		CastOrAuditController controller = fxmlLoader.getController();
		// SetParent runs before returning, so GetNode is non-null when ChainBuilder links this
		// screen to its neighbours.
		controller.SetParent(castOrAudit);
		controller.SetStage(currentStage);
		controller.SetConfig(config);

		return controller;
	}
}
