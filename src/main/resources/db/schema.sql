-- 表结构; 重复执行安全
CREATE TABLE IF NOT EXISTS user (
  user_id INT AUTO_INCREMENT PRIMARY KEY,
  user_nickname VARCHAR(64) NOT NULL DEFAULT '',
  user_point INT NOT NULL DEFAULT 0,
  user_wealth INT NOT NULL DEFAULT 0,
  pic_url VARCHAR(255) NOT NULL DEFAULT '',
  user_last_login_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  user_register_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- temptoken_time: 口令失效时间
CREATE TABLE IF NOT EXISTS temp_token (
  temptoken_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  temptoken_value VARCHAR(64) NOT NULL UNIQUE,
  temptoken_time DATETIME NOT NULL,
  temptoken_num INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

-- cm_filter: 1普通 2优质 3幸运
CREATE TABLE IF NOT EXISTS act_comment (
  cm_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  cm_content VARCHAR(1000) NOT NULL,
  cm_filter INT NOT NULL DEFAULT 1,
  cm_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- um_sign_flag: 1可签到 2今日已签到; um_black_list_flag: 1在黑名单
CREATE TABLE IF NOT EXISTS user_sign_message (
  um_id INT AUTO_INCREMENT PRIMARY KEY,
  um_user_id INT NOT NULL UNIQUE,
  um_online_number INT NOT NULL DEFAULT 1,
  um_sign_number INT NOT NULL DEFAULT 0,
  um_sign_flag INT NOT NULL DEFAULT 1,
  um_black_list_flag INT NOT NULL DEFAULT 0,
  um_award_value INT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS user_sign_record (
  usr_id INT AUTO_INCREMENT PRIMARY KEY,
  usr_user_id INT NOT NULL,
  usr_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  KEY (usr_user_id)
) DEFAULT CHARSET = utf8mb4;

-- sa_sequence 0-7; sa_chest_flag: 2宝箱日
CREATE TABLE IF NOT EXISTS sign_award (
  sa_id INT AUTO_INCREMENT PRIMARY KEY,
  sa_content VARCHAR(255) NOT NULL,
  sa_sequence INT NOT NULL UNIQUE,
  sa_point INT NOT NULL,
  sa_chest_flag INT NOT NULL DEFAULT 1
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS user_sign_picture (
  usp_sign_number INT PRIMARY KEY,
  usp_pic_url VARCHAR(255) NOT NULL
) DEFAULT CHARSET = utf8mb4;

-- cpa_award_flag: 1无 2积分 3宝币 4红包(cpa_award_param为dis_id); cpa_user_type_id: 6积分抽奖,其余为宝箱
-- cpa_health_index: 宝箱奖项所需的最低健康值
-- cpa_award_value: 奖项折合的返现金额(元), 中奖后计入用户负债um_award_value
CREATE TABLE IF NOT EXISTS chest_point_award (
  cpa_id INT AUTO_INCREMENT PRIMARY KEY,
  cpa_content VARCHAR(255) NOT NULL,
  cpa_chance FLOAT NOT NULL,
  cpa_award_flag INT NOT NULL,
  cpa_award_param INT NOT NULL DEFAULT 0,
  cpa_award_value INT NOT NULL DEFAULT 0,
  cpa_user_type_id INT NOT NULL,
  cpa_health_index FLOAT NOT NULL DEFAULT 0,
  pic_url VARCHAR(255) NOT NULL
) DEFAULT CHARSET = utf8mb4;
-- 早先建的库没有cpa_award_value
ALTER TABLE chest_point_award ADD COLUMN IF NOT EXISTS cpa_award_value INT NOT NULL DEFAULT 0 AFTER cpa_award_param;

CREATE TABLE IF NOT EXISTS discount (
  dis_id INT AUTO_INCREMENT PRIMARY KEY,
  dis_name VARCHAR(255) NOT NULL,
  create_datetime DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
  date_begin DATETIME,
  date_end DATETIME,
  dis_mincost INT NOT NULL DEFAULT 0,
  dis_money INT NOT NULL DEFAULT 0,
  is_able INT NOT NULL DEFAULT 1,
  is_ruled INT NOT NULL DEFAULT 0,
  valuable_day INT NOT NULL DEFAULT 0,
  pic_id INT,
  dis_detail VARCHAR(1000),
  dis_rule_id INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS user_discount (
  ud_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  dis_id INT NOT NULL,
  ud_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- 充值记录
CREATE TABLE IF NOT EXISTS inpour (
  inpour_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  inpour_number INT NOT NULL,
  inpour_remark VARCHAR(255) NOT NULL DEFAULT '',
  inpour_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- 用户订单; up_pay_flag: 1已支付
CREATE TABLE IF NOT EXISTS user_partake (
  up_id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT NOT NULL,
  up_pay_flag INT NOT NULL DEFAULT 0,
  up_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

-- 黑名单规则: 负债值*100/支付订单数 超过 ubl_rule 则进黑名单
CREATE TABLE IF NOT EXISTS user_black_list (
  ubl_id INT PRIMARY KEY,
  ubl_rule FLOAT NOT NULL
) DEFAULT CHARSET = utf8mb4;

-- awr_send_flag: 1已发放
CREATE TABLE IF NOT EXISTS award_winner_record (
  awr_id INT AUTO_INCREMENT PRIMARY KEY,
  awr_user_id INT NOT NULL,
  awr_content VARCHAR(255) NOT NULL,
  awr_source VARCHAR(16) NOT NULL,
  awr_send_flag INT NOT NULL DEFAULT 0,
  awr_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS point_winner_record (
  pwr_id INT AUTO_INCREMENT PRIMARY KEY,
  pwr_user_id INT NOT NULL,
  pwr_award_id INT NOT NULL,
  pwr_award_flag INT NOT NULL,
  pwr_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET = utf8mb4;
