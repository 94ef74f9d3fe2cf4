package sync.kony.com.syncv2library.Android.ORMManager;

import sync.kony.com.syncv2library.Android.Database.QueryBuilder.CRUDConstants;

/** The case numbers of KSDeleteORMManager's switch over a criteria kind. */
class KSDeleteORMManager$1 {
    static final int[] $SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria =
            new int[CRUDConstants.Criteria.values().length];

    static {
        $SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria[CRUDConstants.Criteria.PRIMARY_KEY.ordinal()] = 1;
        $SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria[CRUDConstants.Criteria.PRIMARY_KEYS.ordinal()] = 1;
        $SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria[CRUDConstants.Criteria.WHERE_CONDITION.ordinal()] = 2;
        $SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria[CRUDConstants.Criteria.WHERE_CONDITION_AS_A_MAP.ordinal()] = 2;
        $SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria[CRUDConstants.Criteria.WHERE_CONDITION_AS_A_STRING.ordinal()] = 3;
        $SwitchMap$sync$kony$com$syncv2library$Android$Database$QueryBuilder$CRUDConstants$Criteria[CRUDConstants.Criteria.NO_CRITERIA.ordinal()] = 4;
    }
}
