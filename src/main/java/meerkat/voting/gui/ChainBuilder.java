/*
 * Builds the booth's screens on one stage. Each loader reads its FXML and returns a controller
 * that already holds its own Scene. Neighbouring controllers are then linked by handing each other
 * their Scenes, in the order welcome splash, straight channel section, select by name, select by
 * picture, ballot summary, cast or audit, vote cast. Every loader receives the same Stage and
 * configuration object. The welcome scene goes on the stage and the controllers are returned by
 * name.
 */
package meerkat.voting.gui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javafx.stage.Stage;

import meerkat.voting.gui.ballot_summary.BallotSummaryLoader;
import meerkat.voting.gui.cast_or_audit.CastOrAuditLoader;
import meerkat.voting.gui.select_candidate_by_picture.SelectCandidateByPictureLoader;
import meerkat.voting.gui.select_candidate_name.SelectCandidateNameLoader;
import meerkat.voting.gui.straight_channel_section.StraightChannelSectionLoader;
import meerkat.voting.gui.vote_have_been_cast.VoteHaveBeenCastLoader;
import meerkat.voting.gui.welcome_splash.WelcomeSplashLoader;

class ChainBuilder {
    /**
     * Throws IOException if any loader fails to read its FXML, and nothing is returned then.
     * SetNext and SetPrevious copy the Scene the target holds at call time, so each target must
     * come from its Get call before it is linked.
     */
    static Map<String, TwoWayNode> Build(Stage primaryStage, VotingBoothConfiguration configuration) throws IOException{

        WelcomeSplashLoader welcomeSplashLoader = new WelcomeSplashLoader(primaryStage,configuration);
        TwoWayNode welcomeSplashController = welcomeSplashLoader.GetWelcomeSplash();

        StraightChannelSectionLoader straightChannelSectionLoader = new StraightChannelSectionLoader(primaryStage, configuration);
        TwoWayNode straightChannelSectionController = straightChannelSectionLoader.GetStraightChannelSection();
        // Links run in both directions, so the splash can move forward and the channel section
        // back.
        welcomeSplashController.SetNext(straightChannelSectionController);
        straightChannelSectionController.SetPrevious(welcomeSplashController);

        SelectCandidateNameLoader selectCandidateNameLoader = new SelectCandidateNameLoader(primaryStage, configuration);
        TwoWayNode selectCandidateNameController = selectCandidateNameLoader.GetSelectCandidateName();
        selectCandidateNameController.SetPrevious(straightChannelSectionController);
        straightChannelSectionController.SetNext(selectCandidateNameController);

        SelectCandidateByPictureLoader selectCandidateByPictureLoader = new SelectCandidateByPictureLoader(primaryStage, configuration);
        TwoWayNode selectCandidateByPictureController = selectCandidateByPictureLoader.GetSelectCandidateByPicture();
        selectCandidateByPictureController.SetPrevious(selectCandidateNameController);
        selectCandidateNameController.SetNext(selectCandidateByPictureController);

        BallotSummaryLoader ballotSummaryLoader = new BallotSummaryLoader(primaryStage, configuration);
        TwoWayNode ballotSummaryController = ballotSummaryLoader.GetBallotSummary();
        ballotSummaryController.SetPrevious(selectCandidateByPictureController);
        selectCandidateByPictureController.SetNext(ballotSummaryController);

        CastOrAuditLoader castOrAuditLoader = new CastOrAuditLoader(primaryStage, configuration);
        TwoWayNode castOrAuditController = castOrAuditLoader.GetCastOrAudit();
        ballotSummaryController.SetNext(castOrAuditController);

        VoteHaveBeenCastLoader voteHaveBeenCastLoader = new VoteHaveBeenCastLoader(primaryStage, configuration);
        TwoWayNode voteHaveBeenCastController = voteHaveBeenCastLoader.GetVoteHaveBeenCast();
        castOrAuditController.SetNext(voteHaveBeenCastController);

        // The splash is the first screen, but the caller must still call show.
        primaryStage.setScene(welcomeSplashController.GetNode());

        // Keys are the variable names as strings, and callers must use these exact keys to look
        // screens up.
        Map<String, TwoWayNode> nameToTwoWayNodeMap = new HashMap<>();

        nameToTwoWayNodeMap.put("welcomeSplashController",welcomeSplashController);
        nameToTwoWayNodeMap.put("straightChannelSectionController",straightChannelSectionController);
        nameToTwoWayNodeMap.put("selectCandidateNameController",selectCandidateNameController);
        nameToTwoWayNodeMap.put("selectCandidateByPictureController",selectCandidateByPictureController);
        nameToTwoWayNodeMap.put("ballotSummaryController",ballotSummaryController);
        nameToTwoWayNodeMap.put("castOrAuditController",castOrAuditController);
        nameToTwoWayNodeMap.put("voteHaveBeenCastController",voteHaveBeenCastController);

        return nameToTwoWayNodeMap;
    }
}
