/*
 * One query object for three SQL lookups, picked by kind through the constructor used: proposals
 * by proposer key, proposals by pairing topic, and response topics by pairing topic. key is the
 * single bound parameter. execute hands the SQL, the row mapper and a binder for that parameter to
 * the holder's CachingDriver.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class ProposalQuery extends QueryBase {
   public final byte kind;
   public final TransacterBase driverHolder;
   public final String key;

   public ProposalQuery(ProposalQueries driverHolder, String key, ProposalRowMapper approvedAt) {
      super(approvedAt);
      this.kind = 0;
      this.driverHolder = driverHolder;
      this.key = key;
   }

   /**
    * The trailing byte only tells this constructor apart from the first one, which takes the same
    * other parameter types.
    */
   public ProposalQuery(ProposalQueries driverHolder, String pairingTopic, ProposalRowMapper approvedAt, byte $noImplication) {
      super(approvedAt);
      this.kind = 1;
      this.driverHolder = driverHolder;
      this.key = pairingTopic;
   }

   public ProposalQuery(ResponseTopicQueries driverHolder, String pairingTopic, TopicRowMapper createdAt) {
      super(createdAt);
      this.kind = 2;
      this.driverHolder = driverHolder;
      this.key = pairingTopic;
   }

   @Override
   public final QueryResult execute(Function1 mapper) {
      // driverHolder is cast to the holder type that its constructor stored, so kind and holder
      // always agree. Each call passes a parameter count of 1, matching the single ? in the SQL,
      // and a binder built around this object to supply key.
      switch (this.kind) {
         case 0:
            // Both proposal queries select the same fourteen columns and differ only in the WHERE
            // column.
            return ((CachingDriver)((ProposalQueries)this.driverHolder).getDriver())
               .executeQuery(-1015209366, "SELECT pd.request_id, pd.pairingTopic, pd.name, pd.description, pd.url, pd.icons, pd.relay_protocol, pd.relay_data, pd.proposer_key, pd.properties, pd.redirect, pd.expiry, pd.scoped_properties, pd.authentication\nFROM ProposalDao pd\nWHERE proposer_key = ?", mapper, 1, new RowBinder(this, (byte)7));
         case 1:
            return ((CachingDriver)((ProposalQueries)this.driverHolder).getDriver())
               .executeQuery(1614390172, "SELECT pd.request_id, pd.pairingTopic, pd.name, pd.description, pd.url, pd.icons, pd.relay_protocol, pd.relay_data, pd.proposer_key, pd.properties, pd.redirect, pd.expiry, pd.scoped_properties, pd.authentication\nFROM ProposalDao pd\nWHERE pairingTopic = ?", mapper, 1, new RowBinder(this, (byte)8));
         default:
            return ((CachingDriver)((ResponseTopicQueries)this.driverHolder).getDriver())
               .executeQuery(118610651, "SELECT responseTopic FROM AuthenticateResponseTopicDao WHERE pairingTopic = ?", mapper, 1, new ParameterBinder(this, (byte)12));
      }
   }

   /**
    * Returns a file-and-query label for each kind, for example ProposalDao.sq:getProposalByKey for
    * kind 0.
    */
   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "ProposalDao.sq:getProposalByKey";
         case 1:
            return "ProposalDao.sq:getProposalByPairingTopic";
         default:
            return "AuthenticateResponseTopicDao.sq:getByPairingTopic";
      }
   }
}
